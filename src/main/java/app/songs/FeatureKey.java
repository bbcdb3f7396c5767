package app.songs;

/** Functions that are switched on or off per channel and audit state (see AppStatusStore.checkFunctionAvailable). */
public enum FeatureKey {
    Audit,
    Vip,
    WaterMark,
    Login,
    SecondVipPop
}
