/*
 * Holds the inputs of one export as a serializable value: a parameter map, a download name and a
 * language. The constructor sets all three, and each can be replaced through its setter.
 */
package com.alnelia.platform.io.dto;

import java.io.Serializable;
import java.util.Map;

public class ExportRequest implements Serializable{

	private static final long serialVersionUID = -6882018723077453602L;
	/**
	 * Serializing this object also serializes this map, so the map and every value in it must be
	 * Serializable or writing fails with NotSerializableException.
	 */
	private Map<String,Object> downloadParamMap;
	private String downloadName;
	private String language;
	public ExportRequest(Map<String, Object> downloadParamMap, String downloadName, String language) {
		super();
		this.downloadParamMap = downloadParamMap;
		this.downloadName = downloadName;
		this.language = language;
	}
	public Map<String, Object> getDownloadParamMap() {
		return downloadParamMap;
	}
	public void setDownloadParamMap(Map<String, Object> downloadParamMap) {
		this.downloadParamMap = downloadParamMap;
	}
	public String getDownloadName() {
		return downloadName;
	}
	public void setDownloadName(String downloadName) {
		this.downloadName = downloadName;
	}
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	
}
