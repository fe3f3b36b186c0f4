/*
 * Names each persisted attribute of FavoriteItemDO twice, as a typed JPA metamodel handle and as a
 * string constant, so criteria queries can refer to an attribute by handle or by name.
 */
package com.alnelia.platform.common.dto;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(FavoriteItemDO.class)
public abstract class FavoriteItemDO_ {

	/**
	 * A JPA provider assigns these static handles when it processes the metamodel; until then they
	 * are null, while the string constants below are usable at any time.
	 */
	public static volatile SingularAttribute<FavoriteItemDO, Long> sourceId;
	public static volatile SingularAttribute<FavoriteItemDO, Long> companyId;
	public static volatile SingularAttribute<FavoriteItemDO, String> name;
	public static volatile SingularAttribute<FavoriteItemDO, Long> site_id;
	public static volatile SingularAttribute<FavoriteItemDO, Long> id;
	public static volatile SingularAttribute<FavoriteItemDO, String> type;
	public static volatile SingularAttribute<FavoriteItemDO, Long> headId;

	public static final String SOURCE_ID = "sourceId";
	public static final String COMPANY_ID = "companyId";
	public static final String NAME = "name";
	public static final String SITE_ID = "site_id";
	public static final String ID = "id";
	public static final String TYPE = "type";
	public static final String HEAD_ID = "headId";

}
