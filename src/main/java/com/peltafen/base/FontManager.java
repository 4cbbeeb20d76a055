/*
 * Loads four typefaces from the app's assets into static fields that can be shared across the app.
 * loadFonts must run with a Context before the fields are read, because they are null until then.
 */
package com.peltafen.base;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

public class FontManager
{
	public final static String PATH_ROBOTO_REGULAR = "fonts/Roboto-Regular.ttf";
	public final static String PATH_UTM_AVO = "fonts/UTM-Avo.ttf";
	public final static String PATH_LATO_REGULAR = "fonts/Lato-Regular.ttf";
	public final static String PATH_LATO_BOLD = "fonts/Lato-Bold.ttf";

	/**
	 * Calling loadFonts again replaces these with newly created Typeface objects.
	 */
	public static Typeface ROBOTO_REGULAR;
	public static Typeface UTM_AVO;
	public static Typeface LATO_REGULAR;
	public static Typeface LATO_BOLD;
	
	/**
     * Loads the fonts from the asset folder and stores them to memory.
     */
	public static void loadFonts(Context context) 
	{
		AssetManager manager = context.getAssets();
		
		ROBOTO_REGULAR = Typeface.createFromAsset(manager, PATH_ROBOTO_REGULAR);
		UTM_AVO = Typeface.createFromAsset(manager, PATH_UTM_AVO);
		LATO_REGULAR = Typeface.createFromAsset(manager, PATH_LATO_REGULAR);
		LATO_BOLD = Typeface.createFromAsset(manager, PATH_LATO_BOLD);
	}	
}
