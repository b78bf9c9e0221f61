package app.font;

import android.graphics.Typeface;

/** The outcome of a font request: the typeface, or a non-zero status when there is none. */
public final class TypefaceResult {
	public final Typeface typeface;
	public final int result;

	public TypefaceResult(Typeface typeface) {
		this.typeface = typeface;
		this.result = 0;
	}

	public TypefaceResult(int result) {
		this.typeface = null;
		this.result = result;
	}
}
