/*
 * Entity for the mapper tests. Company and auditing fields come from AbstractCompanyEntity, while
 * name, price and isOpen give AuditingDTOMapper plain fields to copy or mask.
 */
package com.alnelia.platform.common.facade.mapper;

import com.alnelia.platform.common.domain.AbstractCompanyEntity;

/** Entity mapped by AuditProbeMapper. */
public class AuditProbe extends AbstractCompanyEntity<AuditProbe> {

    private Long id;

    private String name;

    private Long price;

    /**
     * With the data-permission switch on and a user signed in, masking turns this field false on
     * the entity itself.
     */
    private boolean isOpen;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Long getPrice() { return price; }
    public void setPrice(Long price) { this.price = price; }
    public boolean isOpen() { return isOpen; }
    public void setOpen(boolean open) { this.isOpen = open; }
}
