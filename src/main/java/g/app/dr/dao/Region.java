package g.app.dr.dao;

import java.util.List;
import org.greenrobot.greendao.DaoException;

// Written in the form that greenDAO generates, with the members this app uses.
/**
 * Entity mapped to table "REGION".
 */
public class Region {

    private String id;
    private String name;
    private String short_name;
    private String pid;
    private int level;
    private Integer sort;
    private Double latitude;
    private Double longitude;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private List<Region> regions;

    // KEEP FIELDS - put your custom fields here
    /**
     * Selection state of the pickers; not a column.
     */
    private Boolean selected;
    // KEEP FIELDS END

    public Region() {
    }

    public Region(String id) {
        this.id = id;
    }

    public Region(String id, String name, String short_name, String pid, int level, Integer sort, Double latitude, Double longitude) {
        this.id = id;
        this.name = name;
        this.short_name = short_name;
        this.pid = pid;
        this.level = level;
        this.sort = sort;
        this.latitude = latitude;
        this.longitude = longitude;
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

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /** To-many relationship, resolved on first access. Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<Region> getRegions() {
        if (regions == null) {
            __throwIfDetached();
            RegionDao targetDao = daoSession.getRegionDao();
            List<Region> regionsNew = targetDao._queryRegion_Regions(id);
            synchronized (this) {
                if(regions == null) {
                    regions = regionsNew;
                }
            }
        }
        return regions;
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
