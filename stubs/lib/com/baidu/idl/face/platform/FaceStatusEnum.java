// Plain stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform.FaceStatusEnum): how a
// liveness check ended.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout
}
