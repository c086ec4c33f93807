/*
 * Fetches left, top, right and bottom in that order from the element's object form. Each value
 * goes through Intrinsics.c, is converted to a Double and unboxed. The first failure ends the try
 * block, and the caught Throwable becomes a Failure that maps to null.
 */
package app.reader3;

import F5.Intrinsics;
import N5.p_2;
import app.download.MappingLambda;
import f6.m;
import f6.n_2;
import f6.r_2;
import f6.y_2;
import q5.Failure;
import q5.ResultKt;

/** Parses a viewport rect {left, top, right, bottom} sent over the bridge; null when missing or malformed. */

public abstract class RectParser {
	/**
	 * Shared JSON instance; ReaderBridge.sendCommand also uses it to encode each command string
	 * before embedding it in script.
	 */
	public static final r_2 jsonParser = N1.r_2.d(new MappingLambda(14));

	public static ViewportRect parseRect(m element) {
		Double d;
		Object left;
		Object top;
		Object right;
		Object bottom;
		Object result;
		y_2 fields;
		ViewportRect viewportRect;
		// A null element returns null without entering the try block.
		if (element == null) {
			viewportRect = null;
		} else {
			try {
				fields = n_2.f(element);
				left = fields.get("left");
				Intrinsics.c(left);
				d = p_2.Q(n_2.g((m) left).e());
				Intrinsics.c(d);
				double leftValue = d;
				top = fields.get("top");
				Intrinsics.c(top);
				d = p_2.Q(n_2.g((m) top).e());
				Intrinsics.c(d);
				double topValue = d;
				right = fields.get("right");
				Intrinsics.c(right);
				d = p_2.Q(n_2.g((m) right).e());
				Intrinsics.c(d);
				double rightValue = d;
				bottom = fields.get("bottom");
				Intrinsics.c(bottom);
				d = p_2.Q(n_2.g((m) bottom).e());
				Intrinsics.c(d);
				double bottomValue = d;
				// Reached only when all four values were read, so a partial rect is never built.
				result = new ViewportRect(leftValue, topValue, rightValue, bottomValue);
			} catch (Throwable e) {
				result = ResultKt.b(e);
			}
			if (result instanceof Failure) {
				result = null;
			}
			viewportRect = (ViewportRect) result;
		}
		return viewportRect;
	}
}
