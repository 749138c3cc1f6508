/*
 * Sets up the game's global state and chooses the first screen. The constructor stores a version
 * string that create later passes to Util.unzipToLocal. create records the device screen size,
 * sets up the 848x480 stage, the animation parser and the slice transition. It then shows the
 * operator logo, the shared loading screen or a Zg screen.
 */
package com.sg.synefen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.transitions.GTransitionSlice;
import com.sg.synefen.core.util.GDirectedGame;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.PayInterface;
import com.sg.synefen.core.util.Util;
import com.sg.synefen.gameLogic.GameVariable;
import com.sg.synefen.gameLogic.MyAnimationInitParser;
import com.sg.synefen.gameLogic.scene.MyAiYouXiLogo;
import com.sg.synefen.gameLogic.scene.MyAnimationCG;
import com.sg.synefen.gameLogic.scene.MyLoadAssets;
import com.sg.synefen.gameLogic.scene.MyLoadMenu;
import com.sg.synefen.gameLogic.scene.MyLoading;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MyRank;
import com.sg.synefen.gameLogic.scene.MySwitch;
import com.sg.synefen.gameLogic.scene.Zg;

/**
 * 全局的设置
 * 
 */
public class GMain extends GDirectedGame {

	public static String version;

	public GMain(String version) {
		GMain.version = version;
	}

	/**
	 * This is the actual device size in pixels, set in create, and it can differ from the fixed
	 * canvas size below.
	 */
	public static   float screenWidth;
	public static  float screenHeight;
	/** 游戏的画布尺寸 */
	 public static final int GAME_WIDTH = 848;
	 public static final  int GAME_HEIGHT = 480;
   public static boolean isDebug=false;//游戏的调试模式
	/**
	 * This must be assigned before create runs on the non-operator path, because create calls
	 * isMgc06 on it there directly.
	 */
	public static PayInterface payInter;
	@Override
	public void create() {
		Util.unzipToLocal(version);
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		new GameVariable();
		// 初始化插件
		GAnimationManager.setAnimationInitParser(new MyAnimationInitParser());
		GStage.init(GMain.GAME_WIDTH, GMain.GAME_HEIGHT);

		// 初始化转场效果:
		GTransitionSlice.init(1f, 3, 10, Interpolation.pow5Out);
		// The operator logo flag takes priority, and the pay check is not reached when it is set.
		if(MySwitch.isOperatorsLOGO){
			setScreen(new MyAiYouXiLogo());
			return ;
		}else{
			// isCompanyLOGO is overwritten on every non-operator start, so a value set earlier is
			// replaced here.
			if (payInter.isMgc06()) {
				MySwitch.isCompanyLOGO=true;
			} else {
				MySwitch.isCompanyLOGO=false;
			}
			if(MySwitch.isCompanyLOGO){
				setScreen(loading);
			}else{
				setScreen(new Zg());
			}
		}
		
	}

	/**
	 * These screens are built once when the class loads and shared through static fields, so
	 * create can pass the same loading instance to setScreen.
	 */
	public static GScreen rank = new MyRank();
	public static GScreen mainMenu = new MyMainMenu();
	public static GScreen cg = new MyAnimationCG();
	public static GScreen loading = new MyLoading();
	public static GScreen loadAssets = new MyLoadAssets();
	public static GScreen loadMenu = new MyLoadMenu();

}
