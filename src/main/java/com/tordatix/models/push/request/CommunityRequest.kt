package com.tordatix.models.push.request

/**
 * 社区发布请求数据类
 * 
 * 用于发布/编辑社区内容的请求参数
 * 
 * @property contentType 作品类型
 * @property extParams 拓展参数对象（包含key字段）
 * @property fileUrl 附件上传（可选，文件URL列表）
 * @property imageUrl 图文作上传（可选，图片URL列表）
 * @property introduce 声明
 * @property tag 标签（可选，标签字符串列表）
 */
data class CommunityRequest(
    var contentType: String,            // 作品类型
    var extParams: ExtParams? = null,   // 拓展参数（包含key字段）
    var fileUrl: List<String>? = null,  // 附件上传（可选）
    var imageUrl: List<String>? = null, // 图文作上传（可选）
    var introduce: String,              // 声明
    var tag: List<String>? = null       // 标签（可选）
)
