package app.events;

/**
 * Coin balance / call duration changed.
 */
public final class UpdateCoins extends RtcEvent {
    public final int coins;
    public final int duration;

    public UpdateCoins(int coins, int duration) {
        this.coins = coins;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpdateCoins)) {
                return false;
            }
            UpdateCoins other = (UpdateCoins) obj;
            // Both fields must match.
            if (coins == other.coins && duration == other.duration) return true;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Coins are weighted by 31, so swapping the values changes the hash. For example, coins 2
        // and duration 5 give 2*31 + 5 = 67.
        return Integer.hashCode(duration) + (Integer.hashCode(coins) * 31);
    }

    @Override
    public final String toString() {
        return "UpdateCoins(coins=" + coins + ", duration=" + duration + ')';
    }
}
