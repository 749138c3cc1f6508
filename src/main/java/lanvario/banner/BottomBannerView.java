/*
 * Custom ImageView that draws three bitmaps from ImageAssets, centred horizontally and spaced
 * vertically by shares of the height left over after the icons. In landscape the left and centre
 * icons share one row, scaled down, with the right icon centred below it; in portrait all three
 * are stacked. attachTo adds a new instance to a parent with fill sizes and weight 1.
 */
package lanvario.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import lanvario.cc.util.ImageAssets;

public class BottomBannerView extends ImageView {
	private BitmapDrawable leftIcon;
	private BitmapDrawable centerIcon;
	private BitmapDrawable rightIcon;

	private int iconGap;

	/**
	 * About 1.229; landscape divides the left icon's size by it, so a 384 px tall icon is drawn
	 * about 312 px tall.
	 */
	private float iconScale = 1.0f * 472 / 384;

	public BottomBannerView(Context context) {
		super(context);

		leftIcon = new BitmapDrawable(context.getResources(), ImageAssets.getLeftIcon());
		centerIcon = new BitmapDrawable(context.getResources(), ImageAssets.getCenterIcon());
		rightIcon = new BitmapDrawable(context.getResources(), ImageAssets.getRightIcon());
		iconGap = ImageAssets.dipToPx(context, 15);

	}

	public static final void attachTo(Context context, ViewGroup parent) {
		BottomBannerView main = new BottomBannerView(context);
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT, 1);
		parent.addView(main, llp);
	}

	private void drawIcon(Drawable drawable, Canvas canvas, int left, int top,
			int right, int bottom) {
		drawable.setBounds(left, top, right, bottom);
		drawable.draw(canvas);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		try {
			int widthLeft = leftIcon.getIntrinsicWidth();
			int heightLeft = leftIcon.getIntrinsicHeight();
			int widthCenter = centerIcon.getIntrinsicWidth();
			int heightCenter = centerIcon.getIntrinsicHeight();
			int widthRight = rightIcon.getIntrinsicWidth();
			int heightRight = rightIcon.getIntrinsicHeight();

			boolean isHor = ImageAssets.isLandscape(getContext());

			// In landscape the centre icon's height is not subtracted because it shares the row
			// with the left icon.
			float leftover = getHeight() - heightLeft;
			if (!isHor) {
				leftover -= heightCenter;
			}
			leftover -= heightRight;

			if (isHor) { // 横屏
				// Leftover height is cut into 304 parts: 120 above the row and 120 between the row
				// and the right icon; e.g. 608 px leftover gives 2 px a part and a top of 240.
				float oneWeight = leftover / 304;
				int top = (int) (oneWeight * 120);
				int bottom = (int) (top + heightLeft / iconScale);
				// The centre width is scaled to the row height, keeping its aspect ratio; e.g. a
				// 200x50 icon in a 100 px row becomes 400 wide.
				int widthCenterReal = (bottom - top) * widthCenter
						/ heightCenter;
				int left = (int) ((getWidth() - widthLeft / iconScale
						- iconGap - widthCenterReal) / 2f);
				int right = (int) (left + widthLeft / iconScale);
				drawIcon(this.leftIcon, canvas, left, top, right,
						bottom);
				left = right + iconGap;
				drawIcon(centerIcon, canvas, left, top, left
						+ widthCenterReal, bottom);

				left = (getWidth() - widthRight) / 2;
				top = (int) (bottom + oneWeight * 120);
				drawIcon(this.rightIcon, canvas, left, top, left
						+ widthRight, top + heightRight);
			} else {
				// Portrait uses 450 parts: 150 above the first icon, then 15 and 190 between the
				// icons, leaving 95 below.
				float oneWeight = leftover / 450;
				int left = (getWidth() - widthLeft) / 2;
				int top = (int) (oneWeight * 150);
				int bottom = top + heightLeft;
				drawIcon(this.leftIcon, canvas, left, top, left
						+ widthLeft, bottom);
				left = (getWidth() - widthCenter) / 2;
				top = (int) (bottom + oneWeight * 15);
				bottom = top + heightCenter;
				drawIcon(centerIcon, canvas, left, top, left
						+ widthCenter, bottom);

				left = (getWidth() - widthRight) / 2;
				top = (int) (bottom + oneWeight * 190);
				drawIcon(rightIcon, canvas, left, top, left
						+ widthRight, top + heightRight);
			}
		} catch (Exception e) {

		}
	}
}
