/*
 * Serializable path result carrying a total length, the ordered points, and a drawing string built
 * once from those points.
 */
package org.beldetor.syservice.server.pojo.path;

import java.io.Serializable;
import java.util.List;

public class MapPath implements Serializable {

	private static final long serialVersionUID = 2702569434265231608L;
	
	/**
	 * 路线长
	 */
	Integer totalLength;
	
	/**
	 * 路线点
	 */
	List<MapPoint> pointPath;
	
	/**
	 * 路线
	 */
	String pathStr;
	
	/**
	 * Builds pathStr as "M" followed by the points, each later point prefixed with "L". For
	 * example, (1,2),(3,4) gives "M1 2L3 4", and an empty list gives "M".
	 */
	public MapPath(Integer totalLength,List<MapPoint> pointPath){
		this.totalLength = totalLength;
		this.pointPath = pointPath;
		StringBuilder sb = new StringBuilder("M");
		for(int i = 0 ; i < pointPath.size() ; i++){
			if(i!=0){
				sb.append("L");
			}
			sb.append(pointPath.get(i).getCoordX()).append(" ").append(pointPath.get(i).getCoordY());
		}
		this.pathStr = sb.toString();
	}

	public Integer getTotalLength() {
		return totalLength;
	}

	public void setTotalLength(Integer totalLength) {
		this.totalLength = totalLength;
	}

	public List<MapPoint> getPointPath() {
		return pointPath;
	}

	/**
	 * Does not rebuild pathStr, so it keeps describing the constructor's points.
	 */
	public void setPointPath(List<MapPoint> pointPath) {
		this.pointPath = pointPath;
	}

	public String getPathStr() {
		return pathStr;
	}

	public void setPathStr(String pathStr) {
		this.pathStr = pathStr;
	}
	
}
