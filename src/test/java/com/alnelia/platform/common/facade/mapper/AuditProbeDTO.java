/*
 * Target of AuditProbeMapper. It takes name and price from AuditProbe, while id, the audit users,
 * the filled names and the company fields live in AbstractAuditingDTO. It has no isOpen.
 */
package com.alnelia.platform.common.facade.mapper;

import com.alnelia.platform.common.service.dto.AbstractAuditingDTO;

/** DTO of AuditProbe. */
public class AuditProbeDTO extends AbstractAuditingDTO {

    private String name;

    private Long price;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Long getPrice() { return price; }
    public void setPrice(Long price) { this.price = price; }
}
