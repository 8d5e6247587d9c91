/*
 * Immutable visitor record of seven String fields set once by the constructor; only name and
 * business have getters, so id, userId, email, phone and workphone are stored but not readable
 * outside the class.
 */
package sketch.digital_age_expo.Pojo;

public class VisitorsEventModal {
    private String id;
    private String name;
    private String userId;
    private String email;
    private String phone;
    private String workphone;
    private String business;

    public VisitorsEventModal(String id, String name, String userId, String email, String phone, String workphone, String business) {
        this.id = id;
        this.name = name;
        this.userId = userId;
        this.email = email;
        this.phone = phone;
        this.workphone = workphone;
        this.business = business;
    }

    public String getName() {
        return name;
    }

    public String getBusiness() {
        return business;
    }
}
