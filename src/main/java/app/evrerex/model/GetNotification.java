/*
 * Plain holder for one notification's sender details, message text, read flag and timestamp,
 * filled and read through getters and setters. No field carries @SerializedName, so any mapping by
 * name uses the declared spellings exactly, including their mixed case: UserId, firstName, Photo
 * and the rest. Every field starts as null.
 */
package app.evrerex.model;

public class GetNotification {

    String UserId = null;
    String firstName = null;
    String lastName = null;
    String Photo = null;
    String email = null;
    String Message = null;
    String Details = null;
    /**
     * The read flag is a string, not a boolean, so callers compare its text value.
     */
    String IsRead = null;

    /**
     * The time added is stored as an unparsed string.
     */
    String AddedOn = null;
    String Id = null;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        Details = details;
    }

    public String getIsRead() {
        return IsRead;
    }

    public void setIsRead(String isRead) {
        IsRead = isRead;
    }

    public String getAddedOn() {
        return AddedOn;
    }

    public void setAddedOn(String addedOn) {
        AddedOn = addedOn;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }
}
