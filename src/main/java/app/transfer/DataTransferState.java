package app.transfer;

/**
 * 数据传输状态枚举
 */
public enum DataTransferState {
    // 传输开始
    DATA_TRANSFER_STARTED,
    // 读写操作中
    DATA_TRANSFER_RW,
    // 传输成功
    DATA_TRANSFER_SUCCEED,
    // 传输失败
    DATA_TRANSFER_FAILED
}
