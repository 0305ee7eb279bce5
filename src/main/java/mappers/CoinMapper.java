package mappers;

import entity.AudioItem;

/**
 * Maps the coin record an observer receives to the model kept in ClickCounter.
 */
public final class CoinMapper {
    private CoinMapper() {
    }

    public static AudioItem toModel(AudioItem record) {
        return new AudioItem(record.id, record.coins);
    }
}
