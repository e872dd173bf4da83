/*
 * Trims the input, then requires word characters, dots, plus or hyphen before the @ and at least
 * one dot after it. Null gives false.
 */
package com.zenronex.tools;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidationRule {

	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	public static boolean checkEmail(String email) {
		return email != null && EMAIL.matcher(email.trim()).matches();
	}
}
