package g.app.dr.bean;

import g.app.dr.database.SysOccupation;

import java.util.List;

/**
 * 工种类型
 */
public class OccupationBean extends BaseBean<List<SysOccupation>> {

}
