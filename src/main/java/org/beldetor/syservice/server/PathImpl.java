/*
 * Holds a loaded map as an undirected weighted graph keyed by [x, y] coordinate lists and answers
 * shortest-path queries over it. initPathLib stores the bounds and rebuilds the adjacency map,
 * adding every line in both directions. findPath checks that both points lie inside the bounds and
 * are line endpoints, runs Dijkstra from the start, then follows predecessor links back from the
 * end. Both methods are synchronized, so a query never runs against a half-built graph, and since
 * one instance is bound as both the query and the manager object, a reload is seen by the next
 * query.
 */
package org.beldetor.syservice.server;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import org.beldetor.syservice.server.interfaces.IPath;
import org.beldetor.syservice.server.manager.IPathManager;
import org.beldetor.syservice.server.pojo.path.MapLine;
import org.beldetor.syservice.server.pojo.path.MapPath;
import org.beldetor.syservice.server.pojo.path.MapPoint;

/**
 * 路径服务：逻辑地图保存在内存中，管理端加载的地图即查找所用的地图
 */
public class PathImpl extends UnicastRemoteObject implements IPath, IPathManager {

	private static final long serialVersionUID = -4410736589102747391L;

	/**
	 * 地图宽
	 */
	private Integer width;

	/**
	 * 地图高
	 */
	private Integer height;

	/**
	 * 端点 -> （相邻端点 -> 线段长）
	 */
	private Map<List<Integer>, Map<List<Integer>, Integer>> graph = new HashMap<>();

	public PathImpl() throws RemoteException {
		super();
	}

	@Override
	public synchronized int initPathLib(Integer width, Integer height, List<MapLine> lines) throws RemoteException {
		this.width = width;
		this.height = height;
		graph = new HashMap<>();
		for (MapLine line : lines) {
			List<Integer> a = key(line.getPointA());
			List<Integer> b = key(line.getPointB());
			// merge with Math::min keeps only the shortest of several lines joining the same two
			// endpoints. The return value counts input lines, not distinct edges.
			graph.computeIfAbsent(a, k -> new HashMap<>()).merge(b, line.getLength(), Math::min);
			graph.computeIfAbsent(b, k -> new HashMap<>()).merge(a, line.getLength(), Math::min);
		}
		return lines.size();
	}

	@Override
	public synchronized MapPath findPath(Integer startX, Integer startY, Integer endX, Integer endY) throws RemoteException {
		List<Integer> start = Arrays.asList(startX, startY);
		List<Integer> end = Arrays.asList(endX, endY);
		// Before any initPathLib, width is null, so every query returns null here.
		if (!onMap(start) || !onMap(end)) {
			return null;
		}
		// Dijkstra：按线段长求最短路径
		Map<List<Integer>, Integer> dist = new HashMap<>();
		Map<List<Integer>, List<Integer>> prev = new HashMap<>();
		PriorityQueue<Map.Entry<List<Integer>, Integer>> queue = new PriorityQueue<>(Map.Entry.comparingByValue());
		dist.put(start, 0);
		queue.add(Map.entry(start, 0));
		while (!queue.isEmpty()) {
			Map.Entry<List<Integer>, Integer> head = queue.poll();
			// A shorter distance adds a new queue entry without removing the old one, so entries
			// whose value exceeds the recorded distance are stale and skipped.
			if (head.getValue() > dist.get(head.getKey())) {
				continue;
			}
			// Every key in dist is a graph key, since the start passed onMap and neighbours were
			// added in both directions, so get never returns null here.
			for (Map.Entry<List<Integer>, Integer> next : graph.get(head.getKey()).entrySet()) {
				int length = head.getValue() + next.getValue();
				if (!dist.containsKey(next.getKey()) || length < dist.get(next.getKey())) {
					dist.put(next.getKey(), length);
					prev.put(next.getKey(), head.getKey());
					queue.add(Map.entry(next.getKey(), length));
				}
			}
		}
		// The end is in dist only if some chain of lines links it to the start.
		if (!dist.containsKey(end)) {
			return null;
		}
		LinkedList<MapPoint> points = new LinkedList<>();
		// The start never gets a prev entry, so the walk stops after prepending it. Example: from
		// (10,10) to (0,0), the route via (10,0) costs 3+3=6, beating the direct 10, giving
		// (10,10), (10,0), (0,0).
		for (List<Integer> point = end; point != null; point = prev.get(point)) {
			points.addFirst(new MapPoint(point.get(0), point.get(1)));
		}
		return new MapPath(dist.get(end), points);
	}

	/**
	 * 端点坐标
	 */
	private static List<Integer> key(MapPoint point) {
		// Lists compare and hash by their elements, so coordinates taken from different MapPoint
		// objects match as map keys.
		return Arrays.asList(point.getCoordX(), point.getCoordY());
	}

	/**
	 * 点是否在已加载的地图内且为线段端点
	 */
	private boolean onMap(List<Integer> point) {
		Integer x = point.get(0);
		Integer y = point.get(1);
		// Both bounds are inclusive: x runs from 0 to width and y from 0 to height.
		return width != null && x != null && y != null && x >= 0 && x <= width && y >= 0 && y <= height
				&& graph.containsKey(point);
	}
}
