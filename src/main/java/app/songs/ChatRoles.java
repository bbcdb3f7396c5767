package app.songs;

/** The roles of the messages in a lyrics chat with the language model. */
public enum ChatRoles {
    User("user"),
    Assistant("assistant"),
    System("system");

    public final String role;

    ChatRoles(String role) {
        this.role = role;
    }
}
