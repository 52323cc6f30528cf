package unnamed;

/** The calls EQActivity makes on EQService through its binder. */
interface IEqualizerService {
    int getMaxVolume();
    int getVolume();
    void setVolume(int volume);
    int getMinBandLevel();
    int getMaxBandLevel();
    int getBandLevel(int band);
    void setBandLevel(int band, int level);
    int getBassStrength();
    void setBassStrength(int strength);
    int getVirtualizerStrength();
    void setVirtualizerStrength(int strength);
    int getReverbPreset();
    void setReverbPreset(int preset);
    boolean isEqualizerEnabled();
    void setEqualizerEnabled(boolean enabled);
    void setNotificationVisible(boolean show);
    void setPresetChanged(boolean changed);
}
