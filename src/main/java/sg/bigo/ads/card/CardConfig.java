package sg.bigo.ads.card;

/** How a media end page's card behaves: after how many seconds it expands. */
public final class CardConfig {
    public int expandDelaySeconds = 3;
}
