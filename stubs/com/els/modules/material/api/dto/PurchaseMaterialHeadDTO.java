// Stand-in for com.els.modules.material.api.dto.PurchaseMaterialHeadDTO of the SRM material
// module API (not on Maven Central). The program only names it in a return type of
// SrmDataFeignService and reads none of its members.
package com.els.modules.material.api.dto;

import java.io.Serializable;

public class PurchaseMaterialHeadDTO implements Serializable {
}
