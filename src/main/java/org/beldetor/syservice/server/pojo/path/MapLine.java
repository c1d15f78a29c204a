/*
 * Serializable segment of the logical map joining two MapPoint endpoints. Its length is stored as
 * passed in, not computed from the points.
 */
package org.beldetor.syservice.server.pojo.path;

import java.io.Serializable;

public class MapLine implements Serializable {

	private static final long serialVersionUID = 1417026959264732960L;

	/**
	 * 端点A
	 */
	private MapPoint pointA;
	
	/**
	 * 端点B
	 */
	private MapPoint pointB;
	
	/**
	 * 长度
	 */
	private Integer length;

	public MapPoint getPointA() {
		return pointA;
	}

	public void setPointA(MapPoint pointA) {
		this.pointA = pointA;
	}

	public MapPoint getPointB() {
		return pointB;
	}

	public void setPointB(MapPoint pointB) {
		this.pointB = pointB;
	}

	public Integer getLength() {
		return length;
	}

	public void setLength(Integer length) {
		this.length = length;
	}
	
	/**
	 * Stores the arguments as given, with no checks. Endpoints A and B keep the order in which
	 * they are passed.
	 */
	public MapLine(MapPoint pointA,MapPoint pointB,Integer length){
		this.pointA = pointA;
		this.pointB = pointB;
		this.length = length;
	}
}
