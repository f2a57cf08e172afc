/*
 * JUnit tests for building dictionaries, formatting one pattern or several lines, snapshots taken
 * by compile, and rejected input.
 */
import static org.junit.Assert.*;

import com.github.dorvilin.shellformat.ShellDictionary;
import com.github.dorvilin.shellformat.ShellFormat;
import java.util.Map;
import org.junit.Test;

public class ShellFormatTest {
	@Test
	public void formatsOnePattern() {
		// ${v} yields the literal ${dir} because values are not rescanned, and ${HOME} has no
		// entry, so it stays as written.
		assertEquals("cd /tmp ${dir} ${HOME} 2", ShellFormat.dictionary("dir", "/tmp", "v", "${dir}").append("n", 2).format("cd ${dir} ${v} ${HOME} ${n}"));
	}
	
	@Test
	public void formatsLines() {
		assertEquals("cd /tmp\nls", ShellFormat.dictionary("dir", "/tmp").format("cd ${dir}", "ls"));
	}
	
	@Test
	public void compiledKeepsSnapshot() {
		// The key a repeats, and the later value, 2, wins.
		ShellDictionary dict = ShellFormat.dictionary("a", "1", "a", "2");
		ShellFormat format = dict.compile();
		dict.append("a", 3);
		assertEquals("2", format.format("${a}"));
	}
	
	@Test
	public void refusesBadInput() {
		ShellDictionary dict = ShellFormat.dictionary("a", "1");
		// An odd-length argument list fails and must leave the dictionary unchanged.
		assertThrows(IllegalArgumentException.class, () -> dict.appendAll("b", "2", "c"));
		assertEquals(Map.of("a", "1"), dict.toMap());
		assertThrows(NullPointerException.class, () -> dict.append("b", null).compile());
	}
}
