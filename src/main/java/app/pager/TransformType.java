package app.pager;

/**
 * Reordering constants changes their ordinal() values.
 */
public enum TransformType {
    Default,
    Alpha,
    // 旋转
    Rotate,
    // 3D 方块
    Cube,
    // 左右翻转
    Flip,
    // 手风琴
    Accordion,
    // 缩放 + 透明
    ZoomFade,
    ZoomCenter,
    ZoomStack,
    Stack,
    Depth,
    Zoom,
    Scale,
    // 覆盖
    OverLap
}
