package g.app.dr.dao;

// Written in the form that greenDAO generates, with the members this app uses.
/**
 * Entity mapped to table "OCCUPATION".
 */
public class Occupation {

    private String id;
    private String name;
    private Integer sort;
    private String remark;
    private String industry_id;

    // KEEP FIELDS - put your custom fields here
    /**
     * Selection state of the pickers; not a column.
     */
    private Boolean selected;
    // KEEP FIELDS END

    public Occupation() {
    }

    public Occupation(String id) {
        this.id = id;
    }

    public Occupation(String id, String name, Integer sort, String remark, String industry_id) {
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.remark = remark;
        this.industry_id = industry_id;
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

    public String getIndustry_id() {
        return industry_id;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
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
