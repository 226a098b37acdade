interface DeveloperInfo {
	/**
	 * Each inner array below is one column of text lines, drawn as a separate block.
	 */
	static final int DEVELOPER_COLUMNS = 2;
	static final String[][] DEVELOPER_INFO = {
		{
			"开发商：",
			"示例科技",
			"有限公司",
			"网址：",
			"www.gamestudio.example ",
			"客服邮箱：",
			"game@gamestudio.example",
			"客服电话：",
			"000-00000000-000"
		},
		{
			"示例科技有限公司",
			"为动感找茬3-视觉狂",
			"飙的软件著作权人,示",
			"例科技有限公司同",
			"时负责处理本游戏运营",
			"的相关客户服务及技术",
			"支持."
		}
	};
}
