package com.gartetec.ratgame.control.helpClasses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

/**
 * Builds bitmap fonts from a TrueType file with libGDX's FreeType extension.
 */
public class FontGenerator {

    /**
     * fileName is an internal path; size is in pixels. Like a Texture, this needs a live GL
     * context.
     */
    public static BitmapFont getFont(String fileName, int size, Color color) {
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal(fileName));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = size;
        parameter.color = color;
        BitmapFont font = generator.generateFont(parameter);
        generator.dispose();
        return font;
    }
}
