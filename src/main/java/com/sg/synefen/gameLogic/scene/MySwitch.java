/*
 * Holds the game's global configuration as public static fields: channel, SDK, payment,
 * advertising, sound and UI switches, plus a few strings and ints. The fields start at the
 * defaults shown and are read and assigned directly by name with no accessors, so an assignment is
 * seen by every later reader. In this package, MainMenuNoticeAction checks isLoading before
 * requesting an advertisement, and MainMenuFlingListener uses openActivity to choose how many menu
 * pages there are.
 */
package com.sg.synefen.gameLogic.scene;

/**
 * Has no instance members; every field is static and non-final, so the class serves as one shared
 * namespace. Several fields look alike but are independent: isCaseA here is a different field from
 * MyGift.isCaseA, which the fling listener reads, and isOppo and isOPPO are two separate booleans
 * that differ only in case.
 */
public class MySwitch {

    /**
     * 去商店
     */
    public static boolean isToShop = false;

    /**运营商LOGO*/
    public static boolean isOperatorsLOGO = false;
    /**团队LOGO*/
    public static boolean isCompanyLOGO = false;
    /**
     * Defaults to false. It is a separate field from isqihu further down, which has the same 360
     * comment, so setting one leaves the other unchanged.
     */
    public static boolean is360 = false;
    /**是否开启购买体验礼包功能*/
    public static boolean isBuyTiYanLiBao = true;
    /**关于*/
    public static String aboutString = "游戏名称：奥特曼-酷跑超人2（超爽版）\n游戏类型：跑酷类\n客服电话：4000000000\n客服邮箱：service@mail.example";
    /**更多游戏*/
    public static boolean isMoreGame = false;
    /**退出游戏*/
    public static boolean isExitGame = false;
    /**是否暂停游戏*/
    public static boolean isPauseGame = true;
    /**是否有声音*/
    public static boolean isMusic = false;
    /**是否有设置声音*/
    public static boolean isMusicSet = false;
    /**是否所有广告关闭*/
    public static boolean isAdvertisement = false;
    /** 微盟加载广告是否开启*/
    public static boolean isLoading = false;
    /**是否发送统计信息*/
    public static boolean isStatistics = false;
    /** 是否地点输入游戏排行榜名字 */
    public static boolean isSDKRanking = false;
    /** 百宝连礼包是否关闭 */
    public static boolean isBPBATM = false;
    /** 电信SDK */
    public static boolean isDXSDK = false;
    /** 移动用户*/
    public static boolean isYDUser = false;
    /** 与jd相同产品*/
    public static boolean isYDjd = true;
    /** 关闭游戏返回*/
    public static boolean isCloseGameBack = false;
    /** 加送十个礼包*/
    public static boolean isAddTenLibao = false;
    /** 补偿从mainMenu到charge */
    public static boolean isCompensation = false;
    /**豌豆荚界面展示*/
    public static boolean isWDJ = false;
    /**超值礼包*/
    public static boolean isActiveLiBao = false;
    /**广点广告是否关闭*/
    public static boolean isGGLiBaoShow = false;
    /**联通 没有电信礼包*/
    public static boolean isNotice = true;
    /**安购 没有电信礼包*/
    public static boolean isAGSDK = false;
    /**uc没有电信礼包*/
    public static boolean isUC = false;
    /**移动sdk*/
    public static boolean isMMSDK = true;
    /**4sdk 360 91 当乐*/
    public static boolean is4Sdk = false;
    /**小米*/
    public static boolean isXiaoMi = false;
    /**小米的激励积分*/
    public static boolean isXiaoMiJD = false;
    /**oppo*/
    public static boolean isOppo = false;
    /**是否限制尝试公告*/
    public static boolean isNotice2 = false;
    /** 原百度基础上做得新百度*/
    public static boolean isBaidu = true;
    /** 摇一摇礼包*/
    public static boolean isYYLB = false;
    /** 排行*/
    public static boolean isRanking = false;
    /**是否走a版 0为统计点与联通区分 1为赠送和联通区分*/
    public static int isCaseA = 2;
    /**由sim判断支付方式*/
    public static int isSimId = 1;
    /** B计划*/
    public static boolean isB = false;
    /**门外点击*/
    public static boolean isTouchAnyWhere= false;
    /**支付渠道，1-爱游戏，2-移动，3-电信，4-联通，5-中国*/
    public static int isPayWay= 1;
    /**判断游戏是否有极光*/
    public static boolean addParty = false;
    /**是否为png格式的LOGO*/
    public static boolean isPngLogo= true;
    /**串号*/
    public static String tmDevice = "aaa";
    /**serial号*/
    public static String tmSerial = "aaa";
    /**渠道方法1为爱游戏 2为移动*/
    public static byte channel = 1;
    /**有无网络*/
    public static boolean isNetwork = true;
    /**确定联通渠道*/
    public static boolean isJudgeAB = false;
    /**首充活动是否开启*/
    public static boolean isShowActivity = true;
    /**游戏前没广告 */
    public static boolean isNoSplash = true;
    /**是否开启移动独立claPath*/
    public static boolean changePay = false;
    /** 是否360*/
    public static boolean isqihu = false;
    /** 是否奇虎乐宝*/
    public static boolean isQiHuLuoBao = false;
    /** 是否关闭移动点击回复游戏礼包*/
    public static boolean isMovePauseGift = false;
    /** 是否关闭电信点击回复游戏礼包*/
    public static boolean isDXNoGift = false;
    /** 是否关闭联通图标*/
    public static boolean isLT = false;
    /** 金立首充*/
    public static boolean isJINLI = false;
    /**
     * Defaults to false and is not tied in code to isShowAD, the int banner switch below; each one
     * has to be set on its own.
     */
    public static boolean isHaveBanner = false;
    /** 小米 预支付*/
    public static boolean isxiaoMiYuMi = false;
    /** 微信支付*/
    public static boolean isWeiXinPay = false;
    /** 金立商店页面*/
    public static boolean isJINLISHOP = false;
    /** 安智SDK*/
    public static boolean isANZHI = false;
    /** 酷狗SDK*/
    public static boolean isKUGOU = false;
    /** OPPO SDK*/
    public static boolean isOPPO = false;
    /** 联Lenovo SDK*/
    public static boolean isLENOVO = false;
    /** 酷狗移动*/
    public static boolean isKuGouYD = false;
    /**
     * One of the few switches that starts true, so code that tests it takes the enabled branch
     * unless the field is cleared first.
     */
    public static boolean isOtherPayYiMao = true;
    /** 无Music*/
    public static boolean isCloseMusic = false;
    /** 美莱盟宝*/
    public static boolean isMMMB = false;
    /** 金立领取礼包页面*/
    public static int isJinLiH = 57;
    /** 金立返回键*/
    public static boolean isJinLiBack = false;
    /** 金立支付取消*/
    public static boolean isJinLiPayCancel = false;
    /** 打开商店，就要拍中国移动礼包界面展示*/
    public static boolean hasShopOtherPay = false;
    /** 是否有其他包*/
    public static boolean payOther = false;
    /** 是否为PPS支付渠道*/
    public static boolean payPPS = false;
    /** 是否展示广点通Banner*/
    public static int isShowAD = 1;
    /**是否是测试版*/
    public static boolean test = false;
    
    
    //--------------------------------------------------------------------------------------
    /** 是否体验礼包关闭*/
    public static boolean tylbdx = true;
    /** 是否充值商店体验礼包*/
    public static boolean cztylb = false;
    /** 发送成功或失败*/
    public static boolean isSendFailAndS = false;
    /**
     * Starts true, while isOppo and isOPPO both start false; the three are independent fields.
     */
    public static boolean isOppoGift = true;
    public static boolean ppsdisanfang = false;
    /** 小米横屏复活广告*/
    public static boolean xiaomihengfuguanggao = false;
    /**
     * Defaults to false, like ppsdisanfang and most other switches between the dashed divider
     * lines.
     */
    public static boolean csdlb = false;
    /** 联想广告*/
    public static boolean lenovo_ad = false;
    //--------------------------------------------------------------------------------------

    /**激活页面中记录活动页面显示，电信礼包*/
    public static boolean openActivity = true;

    /** 渠道*/
    public static String giftType = "0";
}
