/*
 * Tests shortest-path search on a 10×10 map holding a triangle of lines among (0,0), (10,0) and
 * (10,10) plus a separate line from (5,5) to (6,6), all loaded once for the class.
 */
package org.beldetor.syservice.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.beldetor.syservice.server.interfaces.Factory4Interfaces;
import org.beldetor.syservice.server.manager.Factory4Manager;
import org.beldetor.syservice.server.pojo.path.MapLine;
import org.beldetor.syservice.server.pojo.path.MapPath;
import org.beldetor.syservice.server.pojo.path.MapPoint;
import org.junit.BeforeClass;
import org.junit.Test;

public class PathImplTest {

	@BeforeClass
	public static void load() throws Exception {
		ServerTest.startServer();
		List<MapLine> lines = List.of(
				new MapLine(new MapPoint(0, 0), new MapPoint(10, 0), 3),
				new MapLine(new MapPoint(10, 0), new MapPoint(10, 10), 3),
				new MapLine(new MapPoint(0, 0), new MapPoint(10, 10), 10),
				new MapLine(new MapPoint(5, 5), new MapPoint(6, 6), 1));
		assertEquals(4, Factory4Manager.getPathManager().initPathLib(10, 10, lines));
	}

	@Test
	public void shortestPathGoesByLengthNotByLines() throws Exception {
		MapPath path = Factory4Interfaces.getPath().findPath(10, 10, 0, 0);
		// Two lines of length 3 via (10,0) total 6, beating the single direct line of length 10.
		assertEquals(Integer.valueOf(6), path.getTotalLength());
		assertEquals(3, path.getPointPath().size());
		// Points are listed from start to end.
		assertEquals("M10 10L10 0L0 0", path.getPathStr());
	}

	@Test
	public void unreachableEndOrNullCoordinateGivesNull() throws Exception {
		// (5,5) is an endpoint on the map, but it lies in a separate component, so Dijkstra never
		// reaches it.
		assertNull(Factory4Interfaces.getPath().findPath(0, 0, 5, 5));
		// A null coordinate is rejected by onMap before any search.
		assertNull(Factory4Interfaces.getPath().findPath(0, null, 10, 10));
	}
}
