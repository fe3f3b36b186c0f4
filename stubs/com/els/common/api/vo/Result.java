// Stand-in for com.els.common.api.vo.Result of the SRM platform's common library (not on Maven
// Central): the reply wrapper of the srm-package service. The program only names it in the
// return types of SrmDataFeignService and reads none of its members.
package com.els.common.api.vo;

import java.io.Serializable;

public class Result<T> implements Serializable {
}
