/*
 * Groups a list of invoice info records with a list of addresses so both travel together as one
 * serializable object.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import java.util.List;

public class InvoiceDefaultInfoDO implements Serializable {

	private List<InvoiceInfoDO> invoiceInfos;
	private List<AddressDO> addresss;

	public List<InvoiceInfoDO> getInvoiceInfos() {
		return invoiceInfos;
	}

	public void setInvoiceInfos(List<InvoiceInfoDO> invoiceInfos) {
		this.invoiceInfos = invoiceInfos;
	}

	/**
	 * Bean tools derive the property name addresss from this getter and setAddresss, so serialized
	 * keys use that spelling.
	 */
	public List<AddressDO> getAddresss() {
		return addresss;
	}

	public void setAddresss(List<AddressDO> addresss) {
		this.addresss = addresss;
	}
}
