package g.app.dr.bean;

import g.app.dr.database.SysIndustry;

import java.util.List;

/**
 * 职业类型
 */
public class IndustryBean extends BaseBean<List<SysIndustry>> {

}
