/*
 * Carries one shipping-area row: a province and city pair, the first-piece weight with its cost,
 * and the continuation weight with its renew charge, tied to a freight template by id. Bean
 * Validation requires province, city and first-piece weight and caps the code at 50 characters,
 * while Swagger annotations describe the fields for API docs. Identity rests only on id, so equals
 * and hashCode ignore every other field.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel(description = "发货区域")
public class ShipAreaDO implements Serializable {
    /**
     * Identity key, which stays null until assigned; while it is null the object is equal only to
     * itself.
     */
    private Long id;

    @Size(max = 50)
    @ApiModelProperty(value = "编号")
    private String code;

    @NotNull
    @ApiModelProperty(value = "省",required = true)
    private Long provinceId;
    /**
     * Carried beside provinceId without validation or a Swagger description, so it may stay null
     * even when the id is set; cityName below is the same.
     */
    private String provinceName;

    @NotNull
    @ApiModelProperty(value = "市",required = true)
    private Long cityId;
    private String cityName;

    @NotNull
    @ApiModelProperty(value = "首件（重量）",required = true)
    private BigDecimal firstPieceWeight;

    @ApiModelProperty(value = "费用")
    private BigDecimal cost;

    @ApiModelProperty(value = "续件（重量）")
    private BigDecimal continuationWeight;

    @ApiModelProperty(value = "续费")
    private BigDecimal renew;

    /**
     * Many areas can point at one template, and the link is held as a bare id rather than a
     * template object.
     */
    @ApiModelProperty(value = "发货区域与运费模板多对一")
    private Long freightTemplateId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public BigDecimal getFirstPieceWeight() {
        return firstPieceWeight;
    }

    public void setFirstPieceWeight(BigDecimal firstPieceWeight) {
        this.firstPieceWeight = firstPieceWeight;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public BigDecimal getContinuationWeight() {
        return continuationWeight;
    }

    public void setContinuationWeight(BigDecimal continuationWeight) {
        this.continuationWeight = continuationWeight;
    }

    public BigDecimal getRenew() {
        return renew;
    }

    public void setRenew(BigDecimal renew) {
        this.renew = renew;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * 判断对象是否相等
     *
     * @param o 判断对象
     * @return 判断结果
     */
    @Override
    public boolean equals(Object o) {
        // Same reference is equal at once, which also covers an object with a null id compared
        // with itself.
        if (this == o) {
            return true;
        }

        // Comparing exact classes means a subclass instance never equals a ShipAreaDO, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ShipAreaDO shipAreaDTO = (ShipAreaDO) o;

        // Two different unsaved areas, both with null id, are unequal even if every other field
        // matches, so a set can hold several of them.
        if (shipAreaDTO.getId() == null || getId() == null) {
            return false;
        }

        return Objects.equals(getId(), shipAreaDTO.getId());
    }

    /**
     * 对象求哈希散列
     *
     * @return 哈希散列
     */
    @Override
    public int hashCode() {
        // Null id hashes to 0, so unsaved areas share one bucket without merging; this stays
        // consistent with equals, because equal objects always have the same non-null id.
        return Objects.hashCode(getId());
    }

    /**
     * 重写对象返回字符串
     *
     * @return 对象字符串
     */
    @Override
    public String toString() {
        // Output starts with the label ShipAreaDTO and prints the template id under the key
        // freightTemplate, so anything reading logs must match those labels.
        return "ShipAreaDTO{" + "id=" + getId() + ", code='" + getCode() + '\'' + ", provinceId=" + getProvinceId() + ", provinceName=" + getProvinceName() + ", cityId=" + getCityId() + ", cityName=" + getCityName() + ", firstPieceWeight=" + getFirstPieceWeight() + ", cost=" + getCost() + ", continuationWeight=" + getContinuationWeight() + "," +
                " renew=" + getRenew() + ", freightTemplate=" + getFreightTemplateId() + '}';
    }
}
