package com.cyredor.mecoin.eac.net;

import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.LoginModel;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit service for the exchange API. Every endpoint is a POST with the fixed header Sign:
 * ANDROID, and paths are relative to the base URL. The Authorization value is passed through as
 * given, so callers supply the full header value. Bodies are raw RequestBody, so the caller
 * chooses encoding and content type. These are RxJava 1 Observables, so nothing is sent until
 * subscription. Most calls return BaseResponse<String>, and a non-2xx HTTP status then arrives as
 * an error in onError. Login and register instead return Response<LoginModel>, so a non-2xx status
 * still reaches onNext and the caller must check isSuccessful().
 */
public interface ApiService {

    /**
     * 发布OTC广告
     * @param body
     * @return
     */
    @POST("otc/create")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> otcCreate(@Header("Authorization")String authorization, @Body RequestBody body);

    /**
     * 发送短信验证码接口
     *
     * @param body
     * @return
     */
    @POST("utils/mobileauth")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> authenticationCode(@Body RequestBody body);

    /**
     * 登录接口
     *
     * @param body
     * @return
     */
    @POST("user/login")
    @Headers("Sign:ANDROID")
    Observable<Response<LoginModel>> getLoginData(@Body RequestBody body);

    /**
     * 退出登录接口
     *
     * @return
     */
    @POST("user/logout")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> logout(@Header("Authorization") String authorization);

    /**
     * 注册接口
     * @param body
     * @return
     */
    @POST("user/register")
    @Headers("Sign:ANDROID")
    Observable<Response<LoginModel>> getRegisterData(@Body RequestBody body);

    /**
     * 忘记密码接口
     * @param body
     * @return
     */
    @POST("user/fogetpwd")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> fogetpwd(@Body RequestBody body);

    /**
     * 消息详情接口
     * @return
     */
    @POST("utils/msgdetail")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> msgdetail(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * 广告
     * @param authorization
     * @return
     */
    @POST("index/bannerinfo")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> banner(@Header("Authorization") String authorization);

    /**
     * 新币接口
     * @param authorization
     * @return
     */
    @POST("index/newcoin")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> newcoin(@Header("Authorization") String authorization);

    /**
     * 公告接口
     * @param authorization
     * @return
     */
    @POST("index/notice")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> notice(@Header("Authorization") String authorization);

    /**
     * 个人资料接口
     * @param authorization
     * @return
     */
    @POST("user/userinfo")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> getUserinfoData(@Header("Authorization")String authorization);

    /**
     * 交易商认证接口
     *
     * @param body
     * @return
     */
    @POST("auth/traderauth")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> traderauth(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * 交易商认证锁定状态接口
     * @return
     */
    @POST("auth/traderauthlock")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> traderauthlock(@Header("Authorization") String authorization);

    /**
     * 用户高级认证接口
     *
     * @param body
     * @return
     */
    @POST("auth/seniorappauth")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> seniorappauth(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * 是否为交易商接口
     *
     * @return
     */
    @POST("auth/istrader")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> istrader(@Header("Authorization") String authorization);

    /**
     * 上传接口
     * @return
     */
    @POST("utils/upload")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> upload(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * 交易商基本信息接口
     * @return
     */
    @POST("trader/baseinfo")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> traderInfo(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * 实名认证接口
     * @return
     */
    @POST("auth/cardauth")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> cardauth(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * 帮助文档接口
     * @return
     */
    @POST("index/help")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> help(@Header("Authorization") String authorization);

    /**
     * 汇率接口
     * @param authorization
     * @return
     */
    @POST("utils/exchangerate")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> exchangerate(@Header("Authorization") String authorization);

    /**
     * 版本接口
     * @return
     */
    @POST("utils/version")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> version();

    /**
     * geetest接口
     * @return
     */
    @POST("utils/geetest_1")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> geetest_1();

    /**
     * 获取交易对信息
     * @param authorization
     * @return
     */
    @POST("utils/pairinfo")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> pairinfo(@Header("Authorization")String authorization);


    /**
     * performer列表接口
     * @param authorization
     * @return
     */
    @POST("index/performer")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> performer(@Header("Authorization")String authorization);

    /**
     * 推荐币种
     * @param authorization
     * @return
     */
    @POST("index/recommend")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> recommend(@Header("Authorization")String authorization);

    /**
     * 按名称获取币种信息
     * @param authorization
     * @param body
     * @return
     */
    @POST("index/coininfobyname")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> coininfobyname(@Header("Authorization")String authorization,@Body RequestBody body);


    /**
     * 币种信息
     * @param authorization
     * @param body
     * @return
     */
    @POST("index/coininfo")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> coininfo(@Header("Authorization")String authorization,@Body RequestBody body);


    /**
     * 上币申请接口
     * @param authorization
     * @param body
     * @return
     */
    @POST("index/coinapply")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> coinapply(@Header("Authorization")String authorization,@Body RequestBody body);


    /**
     * 修改绑定手机号—系统生成手机验证码
     * @param authorization
     * @param body
     * @return
     */
    @POST("user/updatephone")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> updatePhone(@Header("Authorization")String authorization,@Body RequestBody body);


    /**
     * 修改绑定手机号—系统生成邮箱验证码
     * @param authorization
     * @param body
     * @return
     */
    @POST("user/updatemail")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> updatemail(@Header("Authorization")String authorization,@Body RequestBody body);


    /**
     *  修改绑定手机号—验证邮箱验证码
     * @param authorization
     * @param body
     * @return
     */
    @POST("user/updatephone_1")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> updatephone_1(@Header("Authorization")String authorization,@Body RequestBody body);




    /**
     * 修改绑定手机号—验证手机号验证码，绑定新手机号
     * @param authorization
     * @param body
     * @return
     */
    @POST("user/updatephone_2")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> updatephone_2(@Header("Authorization")String authorization,@Body RequestBody body);

    /**
     * 修改密码
     * @param authorization
     * @param body
     * @return
     */
    @POST("user/updatepwd")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> updatepwd(@Header("Authorization")String authorization,@Body RequestBody body);

    /**
     * 实时成交接口
     * @param authorization
     * @param body
     * @return
     */
    @POST("cec/nowcec")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> nowcec(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * 实时成交更多数据
     * @param authorization
     * @param body
     * @return
     */
    @POST("cec/nowcechitory")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> nowcechitory(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * 币币交易K线数据
     * @param authorization
     * @param body
     * @return
     */
    @POST("cec/kline")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> kline(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * 盘口
     * @param authorization
     * @return
     */
    @POST("cec/handicap")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> handicap(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * 获取币币交易币种信息
     * @param authorization
     * @return
     */
    @POST("cec/ceccoin")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> ceccoin(@Header("Authorization") String authorization);

    /**
     * 自选交易对
     * @param authorization
     * @return
     */
    @POST("cec/colpair")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> colpair(@Header("Authorization") String authorization);

    /**
     * 币币委托
     * @param authorization
     * @return
     */
    @POST("cec/coininfo")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> cecCoininfo(@Header("Authorization") String authorization,@Body RequestBody body);


    /**
     * 币币撤销
     * @param authorization
     * @param body
     * @return
     */
    @POST("cec/repeal")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> cecRepeal(@Header("Authorization") String authorization,@Body RequestBody body);


    /**
     * 根据交易对查询交易信息和买卖单
     * @param authorization
     * @param body
     * @return
     */
    @POST("cec/rtdeal")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> rtdeal(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 获取资产列表信息
     * @param authorization
     * @param body
     * @return
     */
    @POST("asset/list")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> assetList(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 提币
     * @param authorization
     * @param body
     * @return
     */
    @POST("asset/pickcoin")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> pickcoin(@Header("Authorization") String authorization,@Body RequestBody body);


    /**
     * 提币信息
     * @param authorization
     * @param body
     * @return
     */
    @POST("asset/pickinfo")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> pickinfo(@Header("Authorization") String authorization,@Body RequestBody body);


    /**
     * 添加提币地址
     * @param authorization
     * @param body
     * @return
     */
    @POST("asset/addadres")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> addadres(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 删除提币地址
     * @param authorization
     * @param body
     * @return
     */
    @POST("asset/deleteadres")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> deleteadres(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 更新提币地址
     * @param authorization
     * @param body
     * @return
     */
    @POST("asset/updateadres")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> updateadres(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 币种流水接口
     * @param authorization
     * @param body
     * @return
     */
    @POST("asset/coinwaste")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> coinwaste(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 钱包地址
     * @param authorization
     * @param body
     * @return
     */
    @POST("asset/pickadres")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> pickadres(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 提现费率信息接口
     * @param authorization
     * @param body
     * @return
     */
    @POST("asset/pickrate")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> pickrate(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * OTC资产详情
     * @param authorization
     * @param body
     * @return
     */
    @POST("asset/otcdetail")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> assetOtcdetail(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 取消交易
     * @param authorization
     * @param body
     * @return
     */
    @POST("otc/repeal")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> repeal(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 获取OTC列表
     * @param authorization
     * @param body
     * @return
     */
    @POST("otc/otclist")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> otclist(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 获取OTC买卖交易信息
     * @param authorization
     * @param body
     * @return
     */
    @POST("otc/otcdetail")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> otcdetail(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 获取OTC交易所需代币信息
     * @param authorization
     * @return
     */
    @POST("otc/otccoin")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> otccoin(@Header("Authorization") String authorization);

    /**
     * OTC订单更新接口
     * @param authorization
     * @param body
     * @return
     */
    @POST("otc/orderupdate")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> orderupdate(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * OTC申诉
     * @param authorization
     * @param body
     * @return
     */
    @POST("otc/appeal")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> appeal(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 获取交易所支持的支付方式
     * @param authorization
     * @return
     */
    @POST("otc/paytype")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> paytype(@Header("Authorization") String authorization);

    /**
     * 限额接口
     * @param authorization
     * @param body
     * @return
     */
    @POST("otc/typelimit")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> typelimit(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 我的OTC
     * @param authorization
     * @param body
     * @return
     */
    @POST("asset/myotc")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> myotc(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 可用额度接口
     * @param authorization
     * @param body
     * @return
     */
    @POST("cec/allowuse")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> allowuse(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * otc添加支付方式
     * @param authorization
     * @param body
     * @return
     */
    @POST("otc/addtype")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> addtype(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * otc更新收款方式
     * @param authorization
     * @param body
     * @return
     */
    @POST("otc/typeupdate")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> typeupdate(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * otc删除收款方式
     * @param authorization
     * @param body
     * @return
     */
    @POST("otc/deletetype")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> deletetype(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 更新OTC
     * @param authorization
     * @param body
     * @return
     */
    @POST("otc/updateotc")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> updateotc(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 设置支付密码
     * @param authorization
     * @param body
     * @return
     */
    @POST("user/paypwd")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> paypwd(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 验证支付密码
     * @param authorization
     * @param body
     * @return
     */
    @POST("otc/authpaypwd")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> authpaypwd(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 添加黑名单
     * @param authorization
     * @param body
     * @return
     */
    @POST("user/addblack")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> addblack(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 移出黑名单
     * @param authorization
     * @param body
     * @return
     */
    @POST("user/deleteblack")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> deleteblack(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 黑名单列表
     * @param authorization
     * @return
     */
    @POST("user/black")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> black(@Header("Authorization") String authorization);

    /**
     * 删除文件
     * @param authorization
     * @param body
     * @return
     */
    @POST("utils/deletefile")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> deletefile(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 用户邮箱验证
     * @param authorization
     * @param body
     * @return
     */
    @POST("utils/emailauth")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> emailauth(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 买入交易商接口
     * @param authorization
     * @param body
     * @return
     */
    @POST("trader/buytrader")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> buytrader(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 用户解绑
     * @param authorization
     * @return
     */
    @POST("trader/relieve")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> relieve(@Header("Authorization") String authorization);

    /**
     * 卖出交易商接口
     * @param authorization
     * @param body
     * @return
     */
    @POST("trader/selltrader")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> selltrader(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 是否为OTC交易商接口
     * @param authorization
     * @return
     */
    @POST("otc/istrader")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> isOtctrader(@Header("Authorization") String authorization);

    /**
     * 添加自选交易对
     * @param authorization
     * @param body
     * @return
     */
    @POST("cec/addcolpair")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> addcolpair(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 从自选交易对删除
     * @param authorization
     * @param body
     * @return
     */
    @POST("cec/removecolpair")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> removecolpair(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 签到接口
     * @param authorization
     * @param body
     * @return
     */
    @POST("otc/checkin")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> checkin(@Header("Authorization") String authorization,@Body RequestBody body);

    /**
     * 托管交易接口
     * @param authorization
     * @param body
     * @return
     */
    @POST("cec/agencytrans")
    @Headers("Sign:ANDROID")
    Observable<BaseResponse<String>> agencytrans(@Header("Authorization") String authorization,@Body RequestBody body);

}
