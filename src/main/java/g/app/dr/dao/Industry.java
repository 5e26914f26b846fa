package g.app.dr.dao;

import java.util.List;
import org.greenrobot.greendao.DaoException;

// Written in the form that greenDAO generates, with the members this app uses.
/**
 * Entity mapped to table "INDUSTRY".
 */
public class Industry {

    private String id;
    private String name;
    private Integer sort;
    private String remark;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private List<Occupation> occupations;

    // KEEP FIELDS - put your custom fields here
    /**
     * Selection state of the pickers; not a column.
     */
    private Boolean selected;
    // KEEP FIELDS END

    public Industry() {
    }

    public Industry(String id) {
        this.id = id;
    }

    public Industry(String id, String name, Integer sort, String remark) {
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.remark = remark;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /** To-many relationship, resolved on first access. Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<Occupation> getOccupations() {
        if (occupations == null) {
            __throwIfDetached();
            OccupationDao targetDao = daoSession.getOccupationDao();
            List<Occupation> occupationsNew = targetDao._queryIndustry_Occupations(id);
            synchronized (this) {
                if(occupations == null) {
                    occupations = occupationsNew;
                }
            }
        }
        return occupations;
    }

    private void __throwIfDetached() {
        if (daoSession == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }

    // KEEP METHODS - put your custom methods here
    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
    // KEEP METHODS END

}
