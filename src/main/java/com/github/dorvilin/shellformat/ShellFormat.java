/*
 * Expands ${name} placeholders in text with values from a name-to-value map in one regex pass.
 * Several lines are first joined with newlines.
 */
package com.github.dorvilin.shellformat;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShellFormat {
	private static final Pattern ALIAS = Pattern.compile("\\$\\{([^}]*)}");
	
	private final Map<String, Object> dictionary;
	
	ShellFormat(Map<String, Object> dictionary) {
		this.dictionary = dictionary;
	}
	
	public static ShellDictionary dictionary(String... arguments) {
		return ShellDictionary.dictionary(arguments);
	}
	
	// One pass: a value is not scanned again, and an unknown ${name} stays as written.
	public String format(String pattern) {
		// quoteReplacement keeps any $ or \ in a value literal, and String.valueOf turns
		// non-string values into text, so 2 becomes "2".
		return ALIAS.matcher(pattern).replaceAll(m -> Matcher.quoteReplacement(String.valueOf(dictionary.getOrDefault(m.group(1), m.group()))));
	}
	
	public String format(String... lines) {
		return format(String.join("\n", lines));
	}
}
