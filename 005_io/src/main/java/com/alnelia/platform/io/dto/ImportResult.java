/*
 * Pairs the rows an import accepted, each held as a String-keyed map, with the ImportReport for
 * the run and a success flag.
 */
package com.alnelia.platform.io.dto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImportResult {

    /**
     * 导入成功的数据信息
     */
    private List<Map<String, Object>> resultListByMap;

    private ImportReport importReport;
    
    /**
     * No constructor sets this, so it stays false until setSuccess is called.
     */
    private boolean isSuccess;

    public ImportResult(Object o, ImportReport importReport, boolean b) {
    }

    /**
     * Starts with an empty list and an empty report, so callers can add rows and set counts
     * without null checks.
     */
    public ImportResult() {
        resultListByMap = new ArrayList<>();
        importReport = new ImportReport();
    }

    public ImportResult(List<Map<String, Object>> resultListByMap, ImportReport importReport) {
        this.resultListByMap = resultListByMap;
        this.importReport = importReport;
    }

    public List<Map<String, Object>> getResultListByMap() {
        return resultListByMap;
    }

    public void setResultListByMap(List<Map<String, Object>> resultListByMap) {
        this.resultListByMap = resultListByMap;
    }

    public ImportReport getImportReport() {
        return importReport;
    }

    public void setImportReport(ImportReport importReport) {
        this.importReport = importReport;
    }

    @Override
    public String toString() {
        // Leaves out isSuccess, so the printed form does not show whether the import succeeded.
        return "ImportResult [resultListByMap=" + resultListByMap + ", importReport=" + importReport + "]";
    }

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
    
    
}
