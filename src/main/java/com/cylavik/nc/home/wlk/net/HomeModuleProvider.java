package com.cylavik.nc.home.wlk.net;

import com.cylavik.nc.home.wlk.model.HomeNetModuleData;
import common.core.mvvm.model.ListItem;
import common.core.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类不是单例
 */
abstract class HomeModuleProvider implements NetStrategy {
    /**
     * This must stay valid JSON. A syntax error here makes the first parse at class load throw,
     * which leaves moduleData, rankListData and defaultData all null. The modules carry order 0,
     * 10, 30 and 50, and RANK_LIST_JSON continues at 60. Within each list the mti position values
     * run from 1 without gaps: four topBanner entries, four kingKong entries and eight collage
     * entries.
     */
    private static final String BANNER_JSON = "{\n" +
            "    \"callbackParameter\": {\n" +
            "      \"personalizedAreaId\": \"0\"\n" +
            "    },\n" +
            "    \"modules\": [{\n" +
            "      \"order\": 0\n" +
            "    }, {\n" +
            "      \"tmpl\": \"topBanner\",\n" +
            "      \"order\": 10,\n" +
            "      \"value\": {\n" +
            "        \"body\": {\n" +
            "          \"brandPropagateImg\": \"https://image1.cdn.example/qn191016172858fe40589771454fc085b3bdfa7bfe0789.png\",\n" +
            "          \"bannerList\": [{\n" +
            "            \"img\": \"https://image1.cdn.example/qn2001041125179977d42fe70175c1af843f1105393d43.png\",\n" +
            "            \"bannerBgImg\": \"https://image1.cdn.example/qn19120321365237c950704e66fd2ec869db06b99b6ab5.png\",\n" +
            "            \"bannerShadowColor\": \"#810707\",\n" +
            "            \"link\": \"http://sta-mc.shop.example/i/dazhongguonian\",\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"14\",\n" +
            "              \"position\": \"1\",\n" +
            "              \"extra\": {\n" +
            "                \"exposedType\": \"img\",\n" +
            "                \"resourceId\": \"3753\",\n" +
            "                \"profile\": \"online\",\n" +
            "                \"resourceName\": \"大众-1.4-2.10\"\n" +
            "              }\n" +
            "            }\n" +
            "          }, {\n" +
            "            \"img\": \"https://image1.cdn.example/qn2001041126388523acc06216cf5adb522e51c67882d9.png\",\n" +
            "            \"bannerBgImg\": \"https://image1.cdn.example/qn19120321365237c950704e66fd2ec869db06b99b6ab5.png\",\n" +
            "            \"bannerShadowColor\": \"#810707\",\n" +
            "            \"link\": \"http://sta-mc.shop.example/i/changanguonian\",\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"14\",\n" +
            "              \"position\": \"2\",\n" +
            "              \"extra\": {\n" +
            "                \"exposedType\": \"img\",\n" +
            "                \"resourceId\": \"3754\",\n" +
            "                \"profile\": \"online\",\n" +
            "                \"resourceName\": \"长安-1.4-2.10\"\n" +
            "              }\n" +
            "            }\n" +
            "          }, {\n" +
            "            \"img\": \"https://image1.cdn.example/qn19122311270725fe7792001b26d02c4b181e6a512177.jpg\",\n" +
            "            \"bannerBgImg\": \"https://image1.cdn.example/qn191114113552321b1650a85be2f09f40101be3ff1508.png\",\n" +
            "            \"bannerShadowColor\": \"#810707\",\n" +
            "            \"link\": \"http://sta-mc.shop.example/i/wlndzc\",\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"14\",\n" +
            "              \"position\": \"3\",\n" +
            "              \"extra\": {\n" +
            "                \"exposedType\": \"img\",\n" +
            "                \"resourceId\": \"3721\",\n" +
            "                \"profile\": \"online\",\n" +
            "                \"resourceName\": \"五菱专场-1.1-2.10\"\n" +
            "              }\n" +
            "            }\n" +
            "          }, {\n" +
            "            \"img\": \"https://image1.cdn.example/qn20010220043098fa71e9ee5505171b69dbd36801a002.jpg\",\n" +
            "            \"bannerBgImg\": \"https://image1.cdn.example/qn19120321365237c950704e66fd2ec869db06b99b6ab5.png\",\n" +
            "            \"bannerShadowColor\": \"#810707\",\n" +
            "            \"link\": \"http://sta-mc.shop.example/i/jczc1218\",\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"14\",\n" +
            "              \"position\": \"4\",\n" +
            "              \"extra\": {\n" +
            "                \"exposedType\": \"img\",\n" +
            "                \"resourceId\": \"3745\",\n" +
            "                \"profile\": \"online\",\n" +
            "                \"resourceName\": \"奕炫-1.3-1.16\"\n" +
            "              }\n" +
            "            }\n" +
            "          }]\n" +
            "        }\n" +
            "      }\n" +
            "    }, {\n" +
            "      \"tmpl\": \"kingKong\",\n" +
            "      \"order\": 30,\n" +
            "      \"value\": {\n" +
            "        \"body\": {\n" +
            "          \"list\": [{\n" +
            "            \"id\": 0,\n" +
            "            \"title\": \"购车流程\",\n" +
            "            \"link\": \"http://ad-m.shop.example/i/buy/car/steps\",\n" +
            "            \"iconUrl\": \"https://image1.cdn.example/qn20011018254654e9b7dad22f1acd502b8dffef8c0196.png\",\n" +
            "            \"bubble\": {},\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"23\",\n" +
            "              \"position\": \"1\",\n" +
            "              \"extra\": {\n" +
            "                \"cityId\": \"0\",\n" +
            "                \"resourceName\": \"购车流程\",\n" +
            "                \"bubbleText\": \"\",\n" +
            "                \"profile\": \"online\",\n" +
            "                \"bubble\": \"0\"\n" +
            "              }\n" +
            "            }\n" +
            "          }, {\n" +
            "            \"id\": 0,\n" +
            "            \"title\": \"快手红包\",\n" +
            "            \"link\": \"http://cj.shop.example/myCoupon.html?app_needlogin=1\",\n" +
            "            \"iconUrl\": \"https://image1.cdn.example/qn2001101825298796ca0bdb5002051a34c9e95c10c194.png\",\n" +
            "            \"bubble\": {},\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"23\",\n" +
            "              \"position\": \"2\",\n" +
            "              \"extra\": {\n" +
            "                \"cityId\": \"0\",\n" +
            "                \"resourceName\": \"快手红包\",\n" +
            "                \"bubbleText\": \"\",\n" +
            "                \"profile\": \"online\",\n" +
            "                \"bubble\": \"0\"\n" +
            "              }\n" +
            "            }\n" +
            "          }, {\n" +
            "            \"id\": 0,\n" +
            "            \"title\": \"帮我选车\",\n" +
            "            \"link\": \"http://uc.shop.example/i/selectCar/?platform=autochoose1&app_needlogin=1\",\n" +
            "            \"iconUrl\": \"https://image1.cdn.example/qn200110181717511ba45886e91340a38557cada2e33ca.png\",\n" +
            "            \"bubble\": {},\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"23\",\n" +
            "              \"position\": \"3\",\n" +
            "              \"extra\": {\n" +
            "                \"cityId\": \"0\",\n" +
            "                \"resourceName\": \"帮我选车\",\n" +
            "                \"bubbleText\": \"\",\n" +
            "                \"profile\": \"online\",\n" +
            "                \"bubble\": \"0\"\n" +
            "              }\n" +
            "            }\n" +
            "          }, {\n" +
            "            \"id\": 0,\n" +
            "            \"title\": \"全部车型\",\n" +
            "            \"link\": \"newcar://openapi/openTab?tab=2\",\n" +
            "            \"iconUrl\": \"https://image1.cdn.example/qn200110181638ff7b0abd71c04f4ed15d37d18585914b.png\",\n" +
            "            \"bubble\": {},\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"23\",\n" +
            "              \"position\": \"4\",\n" +
            "              \"extra\": {\n" +
            "                \"cityId\": \"0\",\n" +
            "                \"resourceName\": \"全部车型\",\n" +
            "                \"bubbleText\": \"\",\n" +
            "                \"profile\": \"online\",\n" +
            "                \"bubble\": \"0\"\n" +
            "              }\n" +
            "            }\n" +
            "          }]\n" +
            "        }\n" +
            "      }\n" +
            "    }, {\n" +
            "      \"tmpl\": \"collage\",\n" +
            "      \"order\": 50,\n" +
            "      \"value\": {\n" +
            "        \"body\": {\n" +
            "          \"list\": [{\n" +
            "            \"aspectRatio\": 1.41,\n" +
            "            \"type\": 0,\n" +
            "            \"imageUrl\": \"https://image1.cdn.example/qn200110183122b98effb114a6942b196ab553958699b8.png\",\n" +
            "            \"link\": \"http://sta-mc.shop.example/i/kxgdn\",\n" +
            "            \"liveStatus\": 0,\n" +
            "            \"startTime\": 0,\n" +
            "            \"titleColor\": \"\",\n" +
            "            \"subTitleColor\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"subTitle\": \"\",\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"16\",\n" +
            "              \"position\": \"1\",\n" +
            "              \"extra\": {\n" +
            "                \"resourceId\": \"3783\",\n" +
            "                \"profile\": \"online\"\n" +
            "              }\n" +
            "            }\n" +
            "          }, {\n" +
            "            \"aspectRatio\": 1.41,\n" +
            "            \"type\": 0,\n" +
            "            \"imageUrl\": \"https://image1.cdn.example/qn191226192447ea9e58f6eaddede4e8b9155ea4523d8c.png\",\n" +
            "            \"link\": \"http://sta-mc.shop.example/i/wlndzc\",\n" +
            "            \"liveStatus\": 0,\n" +
            "            \"startTime\": 0,\n" +
            "            \"titleColor\": \"\",\n" +
            "            \"subTitleColor\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"subTitle\": \"\",\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"16\",\n" +
            "              \"position\": \"2\",\n" +
            "              \"extra\": {\n" +
            "                \"resourceId\": \"3783\",\n" +
            "                \"profile\": \"online\"\n" +
            "              }\n" +
            "            }\n" +
            "          }, {\n" +
            "            \"aspectRatio\": 1.06,\n" +
            "            \"type\": 0,\n" +
            "            \"imageUrl\": \"https://image1.cdn.example/qn200102195714bd025b30050ddc4d999fd4d1fb273669.png\",\n" +
            "            \"link\": \"http://sta-mc.shop.example/i/kcgn\",\n" +
            "            \"liveStatus\": 0,\n" +
            "            \"startTime\": 0,\n" +
            "            \"titleColor\": \"\",\n" +
            "            \"subTitleColor\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"subTitle\": \"\",\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"16\",\n" +
            "              \"position\": \"3\",\n" +
            "              \"extra\": {\n" +
            "                \"resourceId\": \"3783\",\n" +
            "                \"profile\": \"online\"\n" +
            "              }\n" +
            "            }\n" +
            "          }, {\n" +
            "            \"aspectRatio\": 1.06,\n" +
            "            \"type\": 0,\n" +
            "            \"imageUrl\": \"https://image1.cdn.example/qn2001041131490dea1c0d3302b031f4ff2d5d39710da4.png\",\n" +
            "            \"link\": \"http://sta-mc.shop.example/i/changanguonian\",\n" +
            "            \"liveStatus\": 0,\n" +
            "            \"startTime\": 0,\n" +
            "            \"titleColor\": \"\",\n" +
            "            \"subTitleColor\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"subTitle\": \"\",\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"16\",\n" +
            "              \"position\": \"4\",\n" +
            "              \"extra\": {\n" +
            "                \"resourceId\": \"3783\",\n" +
            "                \"profile\": \"online\"\n" +
            "              }\n" +
            "            }\n" +
            "          }, {\n" +
            "            \"aspectRatio\": 1.06,\n" +
            "            \"type\": 0,\n" +
            "            \"imageUrl\": \"https://image1.cdn.example/qn2001041132154087ebfe2479128239ccb0179ed990e4.png\",\n" +
            "            \"link\": \"http://sta-mc.shop.example/i/dazhongguonian\",\n" +
            "            \"liveStatus\": 0,\n" +
            "            \"startTime\": 0,\n" +
            "            \"titleColor\": \"\",\n" +
            "            \"subTitleColor\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"subTitle\": \"\",\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"16\",\n" +
            "              \"position\": \"5\",\n" +
            "              \"extra\": {\n" +
            "                \"resourceId\": \"3783\",\n" +
            "                \"profile\": \"online\"\n" +
            "              }\n" +
            "            }\n" +
            "          }, {\n" +
            "            \"aspectRatio\": 1.33,\n" +
            "            \"type\": 0,\n" +
            "            \"imageUrl\": \"https://image1.cdn.example/qn20011018231752b6e18d6361655f930f5f6289c983db.png\",\n" +
            "            \"link\": \"newcar://openapi/openCarDetail?carId=193500&productIdSecret=VTC\",\n" +
            "            \"liveStatus\": 0,\n" +
            "            \"startTime\": 0,\n" +
            "            \"titleColor\": \"\",\n" +
            "            \"subTitleColor\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"subTitle\": \"\",\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"16\",\n" +
            "              \"position\": \"6\",\n" +
            "              \"extra\": {\n" +
            "                \"resourceId\": \"3779\",\n" +
            "                \"profile\": \"online\"\n" +
            "              }\n" +
            "            }\n" +
            "          }, {\n" +
            "            \"aspectRatio\": 1.33,\n" +
            "            \"type\": 0,\n" +
            "            \"imageUrl\": \"https://image1.cdn.example/qn2001101823400b1f609dba0d095a89873175f4093cb6.png\",\n" +
            "            \"link\": \"newcar://openapi/openCarDetail?carId=192642&productIdSecret=M9C\",\n" +
            "            \"liveStatus\": 0,\n" +
            "            \"startTime\": 0,\n" +
            "            \"titleColor\": \"\",\n" +
            "            \"subTitleColor\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"subTitle\": \"\",\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"16\",\n" +
            "              \"position\": \"7\",\n" +
            "              \"extra\": {\n" +
            "                \"resourceId\": \"3779\",\n" +
            "                \"profile\": \"online\"\n" +
            "              }\n" +
            "            }\n" +
            "          }, {\n" +
            "            \"aspectRatio\": 1.33,\n" +
            "            \"type\": 0,\n" +
            "            \"imageUrl\": \"https://image1.cdn.example/qn200110182355718a4c291678153030e0c377fe4e8754.png\",\n" +
            "            \"link\": \"newcar://openapi/openCarDetail?carId=190600&productIdSecret=esC\",\n" +
            "            \"liveStatus\": 0,\n" +
            "            \"startTime\": 0,\n" +
            "            \"titleColor\": \"\",\n" +
            "            \"subTitleColor\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"subTitle\": \"\",\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"16\",\n" +
            "              \"position\": \"8\",\n" +
            "              \"extra\": {\n" +
            "                \"resourceId\": \"3779\",\n" +
            "                \"profile\": \"online\"\n" +
            "              }\n" +
            "            }\n" +
            "          }]\n" +
            "        }\n" +
            "      }\n" +
            "    }]\n" +
            "  }";
    /**
     * Not final because it is assigned inside the try block of the static initializer. It is null
     * whenever that parse did not complete.
     */
    private static HomeNetModuleData moduleData;

    /**
     * The same rules apply as for BANNER_JSON: it must parse as JSON. A failure here leaves
     * rankListData and defaultData null while moduleData keeps its value. Its mti positions also
     * start at 1, with three entries in list and four in imageList.
     */
    private static final String RANK_LIST_JSON = "{\n" +
            "    \"modules\": [{\n" +
            "      \"tmpl\": \"rankList\",\n" +
            "      \"order\": 60,\n" +
            "      \"value\": {\n" +
            "        \"header\": {\n" +
            "          \"title\": \"热门榜单\"\n" +
            "        },\n" +
            "        \"body\": {\n" +
            "          \"list\": [{\n" +
            "            \"title\": \"\",\n" +
            "            \"aspectRatio\": 0.95,\n" +
            "            \"desc\": \"\",\n" +
            "            \"link\": \"http://ad-m.shop.example/rank/list/car?rank_list_id=10\",\n" +
            "            \"bgImage\": \"\",\n" +
            "            \"descTextColor\": \"#FFFFFF\",\n" +
            "            \"rankId\": 10,\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"24\",\n" +
            "              \"position\": \"1\",\n" +
            "              \"extra\": {\n" +
            "                \"resourceName\": \"\",\n" +
            "                \"profile\": \"online\",\n" +
            "                \"resourceId\": \"10\"\n" +
            "              }\n" +
            "            },\n" +
            "            \"order\": 1,\n" +
            "            \"coverImage\": \"https://image1.cdn.example/qn1912061521266c4ed56bc64d14aa074fe69acb02254c.png\"\n" +
            "          }, {\n" +
            "            \"title\": \"\",\n" +
            "            \"aspectRatio\": 0.95,\n" +
            "            \"desc\": \"\",\n" +
            "            \"link\": \"http://ad-m.shop.example/rank/list/car?rank_list_id=1\",\n" +
            "            \"bgImage\": \"\",\n" +
            "            \"descTextColor\": \"#FFFFFF\",\n" +
            "            \"rankId\": 1,\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"24\",\n" +
            "              \"position\": \"2\",\n" +
            "              \"extra\": {\n" +
            "                \"resourceName\": \"\",\n" +
            "                \"profile\": \"online\",\n" +
            "                \"resourceId\": \"1\"\n" +
            "              }\n" +
            "            },\n" +
            "            \"order\": 2,\n" +
            "            \"coverImage\": \"https://image1.cdn.example/qn1912051146383d16a22303b9f7b8c5402eb50a9cbd7d.png\"\n" +
            "          }, {\n" +
            "            \"title\": \"\",\n" +
            "            \"aspectRatio\": 0.95,\n" +
            "            \"desc\": \"\",\n" +
            "            \"link\": \"http://ad-m.shop.example/rank/list/car?rank_list_id=3\",\n" +
            "            \"bgImage\": \"\",\n" +
            "            \"descTextColor\": \"#FFFFFF\",\n" +
            "            \"rankId\": 3,\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"24\",\n" +
            "              \"position\": \"3\",\n" +
            "              \"extra\": {\n" +
            "                \"resourceName\": \"\",\n" +
            "                \"profile\": \"online\",\n" +
            "                \"resourceId\": \"3\"\n" +
            "              }\n" +
            "            },\n" +
            "            \"order\": 3,\n" +
            "            \"coverImage\": \"https://image1.cdn.example/qn191206153116f1408cdcb4a16e9635d5ef5a41090335.png\"\n" +
            "          }],\n" +
            "          \"imageList\": [{\n" +
            "            \"link\": \"http://ad-m.shop.example/rank/list/car?rank_list_id=7\",\n" +
            "            \"img\": \"https://image1.cdn.example/qn191205115519beb8393310d8b4a9ba6476331f2571f0.png\",\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"29\",\n" +
            "              \"position\": \"1\",\n" +
            "              \"extra\": {\n" +
            "                \"resourceName\": \"name\",\n" +
            "                \"profile\": \"online\",\n" +
            "                \"resourceId\": \"0\"\n" +
            "              }\n" +
            "            },\n" +
            "            \"aspectRatio\": 1.78\n" +
            "          }, {\n" +
            "            \"link\": \"http://ad-m.shop.example/rank/list/car?rank_list_id=8\",\n" +
            "            \"img\": \"https://image1.cdn.example/qn191212162556716d36a4ba1096e6a29702867e337c22.png\",\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"29\",\n" +
            "              \"position\": \"2\",\n" +
            "              \"extra\": {\n" +
            "                \"resourceName\": \"name\",\n" +
            "                \"profile\": \"online\",\n" +
            "                \"resourceId\": \"0\"\n" +
            "              }\n" +
            "            },\n" +
            "            \"aspectRatio\": 1.78\n" +
            "          }, {\n" +
            "            \"link\": \"http://ad-m.shop.example/rank/list/car?rank_list_id=6\",\n" +
            "            \"img\": \"https://image1.cdn.example/qn191031201230ccdc380ced8d6a296ff74397c6b378d9.png\",\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"29\",\n" +
            "              \"position\": \"3\",\n" +
            "              \"extra\": {\n" +
            "                \"resourceName\": \"name\",\n" +
            "                \"profile\": \"online\",\n" +
            "                \"resourceId\": \"0\"\n" +
            "              }\n" +
            "            },\n" +
            "            \"aspectRatio\": 1.78\n" +
            "          }, {\n" +
            "            \"link\": \"http://ad-m.shop.example/rank/list/car?rank_list_id=5\",\n" +
            "            \"img\": \"https://image1.cdn.example/qn191031201346aedeb3dc27eb6f75068be57accdb3c79.png\",\n" +
            "            \"mti\": {\n" +
            "              \"module\": \"29\",\n" +
            "              \"position\": \"4\",\n" +
            "              \"extra\": {\n" +
            "                \"resourceName\": \"name\",\n" +
            "                \"profile\": \"online\",\n" +
            "                \"resourceId\": \"0\"\n" +
            "              }\n" +
            "            },\n" +
            "            \"aspectRatio\": 1.78\n" +
            "          }]\n" +
            "        }\n" +
            "      }\n" +
            "    }],\n" +
            "    \"misc\": {\n" +
            "      \"ceiling\": {}\n" +
            "    }\n" +
            "  }";
    /**
     * Null if either the banner parse or the rank list parse threw.
     */
    private static HomeNetModuleData rankListData;

    /**
     * Null if any of the three parses threw, since this one is attempted only after the other two
     * succeed.
     */
    private static HomeNetModuleData defaultData;

    static {
        // All three payloads are parsed once, when the class is initialized. The results are
        // static, so every instance and every repository shares the same HomeNetModuleData
        // objects, even though the class itself is not a singleton. The three assignments share
        // one try block: if an earlier parse throws, the later ones never run, and every field not
        // yet assigned stays null.
        try {
            moduleData = GsonUtils.getInstance().fromJson(BANNER_JSON, HomeNetModuleData.class);
            rankListData = GsonUtils.getInstance().fromJson(RANK_LIST_JSON, HomeNetModuleData.class);
            // Parsed last, so a failure in either payload above leaves this unassigned.
            // buildFeedJson runs during static initialization, before any instance exists, so any
            // static field it reads that is initialized after this block and is not a compile-time
            // constant still holds its default value. An exception thrown inside buildFeedJson
            // itself is caught by the same handler.
            defaultData = GsonUtils.getInstance().fromJson(buildFeedJson(), HomeNetModuleData.class);
        } catch (Exception e) {
            // The exception is printed and swallowed rather than rethrown, so class initialization
            // still completes and no ExceptionInInitializerError is raised. Callers then see null
            // fields instead of a failed class load.
            e.printStackTrace();
        }
    }

    /**
     * Per-instance, unlike the parsed payloads. It supplies both the cache read by loadModule and
     * the converter used by buildModuleItems. It is package-private and not final, so code in this
     * package can replace it after construction.
     */
    WLKHomeRepository repository;

    /**
     * The argument is stored without a check. A null repository is only noticed when loadModule or
     * buildModuleItems dereferences it and throws NullPointerException.
     */
    HomeModuleProvider(WLKHomeRepository repository) {
        this.repository = repository;
    }

    /**
     * Reads the cache entry whose key is the type written as a decimal string. For example, type 1
     * reads key "1" and type -3 reads key "-3". The type is not validated, and nothing here ties
     * it to the updateType values that buildModuleItems uses.
     */
    HomeNetModuleData loadModule(int type) {
        return repository.cache.get(String.valueOf(type), HomeNetModuleData.class);
    }

    // 1: banner modules, 2: rank list modules, otherwise the default modules
    List<ListItem> buildModuleItems(int updateType) {
        // The converted items are copied into a fresh ArrayList, so the caller gets its own list
        // object. It can add or remove entries without touching the list the converter returned.
        // The items themselves are the same references, not copies.
        List<ListItem> moduleItems = new ArrayList<>();
        // Only 1 and 2 select the fixed payloads; any other value, including 0 and negatives,
        // falls through to defaultData. For example, updateType 2 converts rankListData and
        // updateType 7 converts defaultData. The converter is always handed one of the static
        // objects, so if it changes its input, that change is seen by every later call on every
        // instance.
        moduleItems.addAll(updateType == 1 || updateType == 2
                ? repository.converter.convert(updateType == 1 ? moduleData : rankListData)
                : repository.converter.convert(defaultData));
        return moduleItems;
    }
}
