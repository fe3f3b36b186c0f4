/*
 * Decides which product groups can be bought, from a status constant and a map from
 * sale-organization id to the product-group ids it permits. Instances come only from the of
 * factories, and both query methods branch on the same status.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ProductGroupVisibleDO  implements Serializable {

    public static final String NO_RELATION = "NO_RELATION";
    public static final String NO_SALEORG = "NO_SALEORG";
    public static final String NOT_CHECK = "NOT_CHECK";
    public static final String SPECIFIED_PRODUCTGROUP = "SPECIFIED_PRODUCTGROUP";

    private Long storeId;

    private String status;

    private Map<Long, Set<Long>> saleOrgProductGroupMap;

    public static ProductGroupVisibleDO of(String status){
        ProductGroupVisibleDO productGroupVisibleDO = new ProductGroupVisibleDO();
        productGroupVisibleDO.setStatus(status);
        return productGroupVisibleDO;
    }

    /**
     * Use this form for SPECIFIED_PRODUCTGROUP; under that status both queries read the map and
     * throw NullPointerException if it or any set in it is null.
     */
    public static ProductGroupVisibleDO of(String status, Map<Long, Set<Long>> saleOrgProductGroupMap){
        ProductGroupVisibleDO productGroupVisibleDO = new ProductGroupVisibleDO();
        productGroupVisibleDO.setStatus(status);
        productGroupVisibleDO.setSaleOrgProductGroupMap(saleOrgProductGroupMap);
        return productGroupVisibleDO;
    }
    private ProductGroupVisibleDO(){}

    public Long getStoreId() {
        return storeId;
    }

    /**
     * Returns this so a store id can be chained onto an of call; toString does not print it.
     */
    public ProductGroupVisibleDO setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Map<Long, Set<Long>> getSaleOrgProductGroupMap() {
        return saleOrgProductGroupMap;
    }

    public void setSaleOrgProductGroupMap(Map<Long, Set<Long>> saleOrgProductGroupMap) {
        this.saleOrgProductGroupMap = saleOrgProductGroupMap;
    }

    /**
     * Blocked statuses give false; NOT_CHECK, null and unknown statuses give true; a null group id
     * passes. Example: map {1:[10,11], 2:[11]} allows 10 and 11 and rejects 12.
     */
    public boolean canBuy(Long productGroupId){
        if (NO_RELATION.equals(status) || NO_SALEORG.equals(status)){
            return false;
        }else if (NOT_CHECK.equals(status)){
            return true;
        }else if (SPECIFIED_PRODUCTGROUP.equals(status)){
            return productGroupId==null?true:saleOrgProductGroupMap.values()
                    .stream()
                    .flatMap(v->v.stream())
                    .filter(v->productGroupId.equals(v))
                    .findAny()
                    .isPresent();
        }
        return true;
    }


    /**
     * Returns null when blocked but an empty list for NOT_CHECK and unknown statuses, so callers
     * must tell null from empty. Shared ids repeat: map {1:[10,11], 2:[11]} yields 10, 11, 11.
     */
    public List<Long> getCanBuyProductGroupIds(){
        if (NO_RELATION.equals(status) || NO_SALEORG.equals(status)){
            return null;
        }else if (NOT_CHECK.equals(status)){
            return Collections.emptyList();
        }else if (SPECIFIED_PRODUCTGROUP.equals(status)){
            return saleOrgProductGroupMap.values()
                    .stream()
                    .flatMap(v->v.stream())
                    .collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "ProductGroupVisibleDO{" +
                "status='" + status + '\'' +
                ", saleOrgProductGroupMap=" + saleOrgProductGroupMap +
                '}';
    }
}
