package com.peltafen.widget.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Image view that draws its bitmap clipped to a circle instead of using the default drawing.
 */
public class RoundedImageView extends AppCompatImageView {

	private ImageLoader imageLoader;
	private Context context;

	public RoundedImageView(Context context) {
		super(context);
		this.context = context;
		initImageLoader(); 
	}

	public RoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initImageLoader();
	}

	private void initImageLoader(){
		// Create global configuration and initialize ImageLoader with this configuration
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		// Change to circle image view. Only a bitmap is cut to a circle; a vector, shape or layered
		// drawable is drawn as the parent draws it.
		if (!(this.getDrawable() instanceof BitmapDrawable)) {
			super.onDraw(canvas);
			return;
		}
		BitmapDrawable drawable = (BitmapDrawable) this.getDrawable();
		if (drawable == null) {
			return;
		}

		// Bitmaps cannot have a zero width or height, so drawing waits until layout gives the view
		// a size.
		if (getWidth() == 0 || getHeight() == 0) {
			return;
		}
		Bitmap b =  drawable.getBitmap() ;
		int w = getMeasuredWidth(), h = getMeasuredHeight();
		// Rescaled only when sizes differ, so the circle fills the view; e.g. a 400x400 bitmap in
		// a 100x100 view becomes 100x100.
		if(w != b.getWidth() || h != b.getHeight()) {
			b = Bitmap.createScaledBitmap(b, w, h, true);
		}
		// super.onDraw is not called, so only the circle bitmap is drawn, placed at 0,0, with the
		// drawable's own paint so a colour filter set on the view still applies.
		Bitmap roundBitmap = createCircleBitmap(b);
		canvas.drawBitmap(roundBitmap, 0, 0, drawable.getPaint());
	}

	/**
	 * Create a bitmap with rounded corners; the flagged quadrants keep square corners
	 * @param context context used for the display density
	 * @param source source bitmap
	 * @param cornerRadius corner radius in dp
	 * @return the rounded bitmap
	 */
	public Bitmap createRoundedBitmap(Context context, Bitmap source,
			int cornerRadius, int width, int height, boolean topLeft,
			boolean topRight, boolean bottomLeft, boolean bottomRight) {

		// The output starts fully transparent, so anything outside the painted mask stays
		// transparent.
		Bitmap output = Bitmap.createBitmap(width,
				height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final float densityMultiplier = context.getResources()
				.getDisplayMetrics().density;

		final int color = 0xff424242;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, width, height);
		final RectF rectF = new RectF(rect);

		// make sure that our rounded corner is scaled appropriately
		final float roundPx = cornerRadius * densityMultiplier;

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		// draw rectangles over the corners we want to be square
		if (topLeft) {
			canvas.drawRect(0, 0, width / 2, height / 2, paint);
		}
		if (topRight) {
			canvas.drawRect(width / 2, 0, width, height / 2, paint);
		}
		if (bottomLeft) {
			canvas.drawRect(0, height / 2, width / 2, height, paint);
		}
		if (bottomRight) {
			canvas.drawRect(width / 2, height / 2, width, height, paint);
		}

		// now draw original image
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// The image is drawn unscaled at 0,0, so it should already be width by height.
		canvas.drawBitmap(source, 0, 0, paint);
		return output;

	}

	/**
	 * Create circle bitmap from normal bitmap
	 * @param bitmap source bitmap
	 * @return the circular bitmap
	 */
	private Bitmap createCircleBitmap(Bitmap bitmap) {

		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final int color = 0xff0000ff;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);

		// The radius is half the smaller side, centred in the bitmap; e.g. 200x100 gives centre
		// (100,50) and radius 50, so the sides are cut.
		canvas.drawCircle(bitmap.getWidth() /2, bitmap.getHeight() / 2,
				Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2, paint);
		// Only pixels inside the painted circle keep the image.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	public void displayImage(String path) {
		imageLoader.displayImage(path, this);
	}
	
	/**
	 * Set a drawable resource for this view
	 * @param resource drawable resource id
	 */
	public void setImageResourceId(int resource) {
		this.setImageResource(resource);
	}
	
	/**
	 * Set a drawable resource and tint it with a color filter
	 * @param resource drawable resource id
	 * @param color filter color
	 */
	public void setImageResourceWithFilter(int resource, int color) {
		setImageResource(resource);
		setColorFilter(color);
	}
}
