/**
 * Adds nothing to BaseScene, so every callback keeps its do-nothing default.
 */
class AchievementScene extends BaseScene {
}
