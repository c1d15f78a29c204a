/*
 * Tests keyword loading, filtering and auditing through the remote factories, against a server
 * started once for the class on a free port. The library is reloaded before each test, which
 * replaces the whole set, so words added in one test never reach another and each test starts from
 * three words.
 */
package org.beldetor.syservice.server;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.beldetor.syservice.server.interfaces.Factory4Interfaces;
import org.beldetor.syservice.server.interfaces.IKeywords;
import org.beldetor.syservice.server.interfaces.pojo.FilterResult;
import org.beldetor.syservice.server.manager.Factory4Manager;
import org.beldetor.syservice.server.manager.IKeywordsManager;
import org.beldetor.syservice.server.manager.pojo.Keyword;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class KeywordsImplTest {

	@BeforeClass
	public static void start() throws Exception {
		ServerTest.startServer();
	}

	@Before
	public void load() throws Exception {
		Map<String, Keyword> lib = new HashMap<>();
		for (String word : new String[] { "坏人", "坏人坏事", "fool" }) {
			lib.put(word, new Keyword(word));
		}
		// The three words are distinct, so the size is 3.
		assertEquals(3, Factory4Manager.getKeywordsManager().initKeywordLib(lib));
	}

	@Test
	public void filterReplacesTheLongestWordOnce() throws Exception {
		FilterResult result = Factory4Interfaces.getKeywords().filterWords("你是坏人坏事fool吗", "*");
		assertEquals("你是坏人坏事fool吗", result.getOriginalText());
		// The longer "坏人坏事" is taken instead of "坏人" followed by unmatched "坏事", and it becomes
		// one "*", as does "fool".
		assertEquals("你是**吗", result.getResultText());
		assertEquals(Set.of("坏人坏事", "fool"), result.getKeywords());
	}

	@Test
	public void auditFindsTheWordsOrNone() throws Exception {
		IKeywords keywords = Factory4Interfaces.getKeywords();
		assertEquals(Set.of("坏人坏事", "fool"), keywords.auditWords("你是坏人坏事fool吗").getKeywords());
		// An empty set is expected when nothing matches.
		assertEquals(Set.of(), keywords.auditWords("你好").getKeywords());
	}

	@Test
	public void addedWordIsFilteredAndEmptyWordIsNot() throws Exception {
		IKeywordsManager manager = Factory4Manager.getKeywordsManager();
		assertEquals(4, manager.addKeyword(new Keyword("傻")));
		// The empty word is rejected, so the size stays 4.
		assertEquals(4, manager.addKeyword(new Keyword("")));
		assertEquals("你*吗", Factory4Interfaces.getKeywords().filterWords("你傻吗", "*").getResultText());
	}
}
