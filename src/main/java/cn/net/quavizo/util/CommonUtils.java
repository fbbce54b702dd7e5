package cn.net.quavizo.util;

/**
 * 通用帮助类
 */
public final class CommonUtils {

	/**
	 * The number of groups of b that hold a, rounding up, e.g. ceil(10, 3) is 4.
	 */
	public static int ceil(int a, int b) {
		// Expects b > 0; a + b - 1 must stay within int range.
		return (a + b - 1) / b;
	}
}
