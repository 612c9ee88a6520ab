package com.garletro.bean.local

//"code": "错误代码",
//"msg": "错误描述",
//"data": {
//        "desc": "当前ip的描述信息",
//        "provinceId": "",
//        "cityId": "",
//        "province": "省",
//        "city": "市",
//        "isp": "运营商",
//        "ip": "ip地址"
//    },
data class IpLocationBean(
    val code: Int?,
    val data: IpLocationData?,
    val msg: String?
)
