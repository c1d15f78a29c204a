/*
 * Serializable pair of integer coordinates used for line endpoints and path points. Either
 * coordinate may be null, which makes findPath return null for that point.
 */
package org.beldetor.syservice.server.pojo.path;

import java.io.Serializable;

public class MapPoint implements Serializable {

	private static final long serialVersionUID = 6034127794315160271L;

	/**
	 * 横坐标
	 */
	private Integer coordX;

	/**
	 * 纵坐标
	 */
	private Integer coordY;

	public Integer getCoordX() {
		return coordX;
	}

	public void setCoordX(Integer coordX) {
		this.coordX = coordX;
	}

	public Integer getCoordY() {
		return coordY;
	}

	public void setCoordY(Integer coordY) {
		this.coordY = coordY;
	}

	public MapPoint(Integer coordX,Integer coordY){
		this.coordX = coordX;
		this.coordY = coordY;
	}
}
