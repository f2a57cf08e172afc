/*
 * Collects alias-to-value pairs, and each compile or format call hands an immutable snapshot to a
 * new ShellFormat, so later appends never reach an already compiled formatter.
 */
package com.github.dorvilin.shellformat;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

public class ShellDictionary {
	private final Map<String, Object> dictionary = new HashMap<>();
	
	private ShellDictionary() {}
	
	static ShellDictionary dictionary(String... arguments) {
		ShellDictionary dict = new ShellDictionary();
		dict.appendAll(arguments);
		return dict;
	}

	/**
	 * Guava's copy rejects null aliases or values, so a null passed to append fails here.
	 */
	public Map<String, Object> toMap() {
		return ImmutableMap.copyOf(dictionary);
	}
	
	public ShellFormat compile() {
		return new ShellFormat(toMap());
	}
	
	public String format(String pattern) {
		return new ShellFormat(toMap()).format(pattern);
	}
	
	public String format(String... lines) {
		return new ShellFormat(toMap()).format(lines);
	}
	
	// Arguments are alternating alias/value pairs
	public ShellDictionary appendAll(String... strings) {
		// Checked before any put, so an odd count leaves the map unchanged.
		if (strings.length % 2 != 0) {
			throw new IllegalArgumentException("Incorrect number of parameters: " + strings.length);
		}
		
		for (int i = 0; i < strings.length; i = i + 2) {
			// A repeated alias overwrites the earlier one: ("a","1","a","2") leaves a mapped to
			// "2".
			dictionary.put(strings[i], strings[i+1]);
		}
		return this;
	}
	
	public ShellDictionary append(String alias, Object value) {
		dictionary.put(alias, value);
		return this;
	}
}
