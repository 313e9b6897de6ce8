package sg.bigo.ads.protocol;

/** What an override key is for. */
public final class Purpose {
    public final int type;
    public final String id;
    public final String name;

    public Purpose(int type, String id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }
}
