/**
 * Only BaseScene's members apply; setId and getId keep its screen id.
 */
class MapScene extends BaseScene {
}
