/*
 * Wraps each remote GNSS operation as a typed Java method that sends a protocol buffer request
 * over a binder and reads back a protocol buffer reply. Every public method follows the same path:
 * build a BlueBottle.ServiceMethod wrapper, fill in the sub-message for one operation, and hand it
 * to the private call helper with the matching ServiceMethodID. The helper stamps that ID on the
 * wrapper, serializes it, passes the bytes to IBlueBottleService.BluebottleServiceFunction, and
 * parses the returned bytes as a ServiceMethodReturnVal. Each caller then checks for its own
 * return field and falls back to a fixed default (false, null, 0, -1 or CONNECTION_STATUS_UNKNOWN)
 * when the binder is missing, the call fails or the field is absent. The only state shared between
 * calls is the binder reference.
 */
package com.welvavex.bluebottle.remoteapi;

import android.os.RemoteException;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleSatelliteType;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleStatus;

import java.util.List;

/**
 * JAVA API for calling service methods on BlueBottle_Service. These method calls are handled by BlueBottle_Service to
 * make calls to Bluebottle_GnssService on gnss_sdk
 *
 */
public class BlueBottleServiceMethod {

    /**
     * The only shared state: every request goes through this binder, and call checks it for null
     * each time, so a null binder makes every method quietly return its fallback without sending
     * anything.
     */
    private IBlueBottleService mServiceBinder;
    /**
     * constructor to initialize service binder
     *
     * @param bbServiceBinder
     */
    public BlueBottleServiceMethod(IBlueBottleService bbServiceBinder) {
        // The binder is stored as given, with no null check; passing null is allowed and just
        // leaves every later call sending nothing and returning its fallback.
        mServiceBinder = bbServiceBinder;
    }

    /**
     * calls InitRtxReferencePosition
     */
    public void initRtxReferencePosition() {
        // Each request starts from a new wrapper builder, so no field from an earlier call can
        // leak into this one; the method ID is not set here but inside call.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        // clear() empties the wrapper; on a builder that was just created it leaves it unchanged.
        bbServiceMethod.clear();
        BlueBottle.InitRtxReferencePosition.Builder initRtxBuilder = BlueBottle.InitRtxReferencePosition.newBuilder();
        // In generated protobuf code, passing a sub-builder to a setter builds it at that moment,
        // so any field meant for the request must be set on the sub-builder before this line.
        bbServiceMethod.setInitRtxReferencePosition(initRtxBuilder);
        // The reply is thrown away, so the caller cannot tell whether the request reached the
        // service, failed remotely or found no binder.
        call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_INIT_RTX_REFERENCE_POS);
    }

    /**
     * calls ResetRtk()
     */
    public void resetRtk() {
        // Same pattern as initRtxReferencePosition: an empty ResetRtk message is the whole
        // request, and the method ID alone tells the service what to do.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.ResetRtk.Builder resetRtk = BlueBottle.ResetRtk.newBuilder();
        bbServiceMethod.setResetRtk(resetRtk);
        // The return value of call is ignored, so a missing binder or a RemoteException goes
        // unnoticed by the caller apart from the printed stack trace.
        call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_RESET_RTK);
    }

    /**
     * calls PutPointInfo for putting info of points
     * @param antHeight
     * @param heightCode
     * @param stationId
     * @param cogoCode
     * @param remarks
     * @return
     */
    public boolean putPointInfo(double antHeight,char heightCode,String stationId,String cogoCode,String remarks){

        // Builds a point-info request from the five arguments and reports the service's status
        // flag.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.PutPointInfo.Builder putPointInfo = BlueBottle.PutPointInfo.newBuilder();
        putPointInfo.setAntHeight(antHeight);
        // The char widens to its numeric UTF-16 code before it is stored, so for example 'A' goes
        // out as 65 rather than as text.
        putPointInfo.setHeightCodeAscii(heightCode);
        // Generated protobuf string setters throw NullPointerException on null, so a null
        // stationId, cogoCode or remarks fails here, before any binder call is made.
        putPointInfo.setStationId(stationId);
        putPointInfo.setCogoCode(cogoCode);
        putPointInfo.setRemarks(remarks);
        // Attached only after all five fields are set, because the sub-builder is built at this
        // point and later edits to it would not be sent.
        bbServiceMethod.setPutPointInfo(putPointInfo);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_PUT_POINT_INFO);
        // Yields true only when a reply arrived, it carries the put-point-info field and that
        // field's status is true; a missing binder, a failed call or an absent field all give
        // false, so false alone does not say which happened.
        return (returnVal != null && returnVal.hasPutPointInfoReturnVal()) ? returnVal.getPutPointInfoReturnVal().getStatus():false;
    }

    /**
     * calls PutAdditionalPointInfo to send in meta data
     * @param stationId
     * @param cogoCode
     * @param remarks
     * @return
     */
    public boolean putAdditionalPointInfo(String stationId, String cogoCode, String remarks){
        // Same fields as putPointInfo minus antenna height and height code; the same null rule for
        // strings applies.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.PutAdditionalPointInfo.Builder putAdditionalPointInfo = BlueBottle.PutAdditionalPointInfo.newBuilder();
        putAdditionalPointInfo.setStationId(stationId);
        putAdditionalPointInfo.setCogoCode(cogoCode);
        putAdditionalPointInfo.setRemarks(remarks);
        bbServiceMethod.setPutAdditionalPointInfo(putAdditionalPointInfo);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_PUT_ADDITIONAL_POINT_INFO);
        // false covers a remote false status as well as no binder, no reply, a parse failure or a
        // reply without this method's field.
        return (returnVal != null && returnVal.hasPutAdditionalPointInfoReturnVal()) ? returnVal.getPutAdditionalPointInfoReturnVal().getStatus():false;
    }

    /**
     * calls PutRcvrStaticMode to switch to static mode
     * @return
     */
    public boolean putRcvrStaticMode(){
        // Sends an empty PutRcvrStaticMode message; the method ID carries the whole request.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.PutRcvrStaticMode.Builder putRcvrStaticMode = BlueBottle.PutRcvrStaticMode.newBuilder();
        bbServiceMethod.setPutRcvrStaticMode(putRcvrStaticMode);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_PUT_RCVR_STATIC_MODE);
        // Reads only the static-mode return field; a reply that lacks it is treated the same as a
        // failed call and gives false.
        return (returnVal != null && returnVal.hasPutRcvrStaticModeReturnVal()) ? returnVal.getPutRcvrStaticModeReturnVal().getStatus():false;
    }

    /**
     * calls PutRcvrRovingMode to switch to roving mode
     * @return
     */
    public boolean putRcvrRovingMode(){
        // Sends an empty PutRcvrRovingMode message; forceRoving below uses a different method ID
        // and return field.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.PutRcvrRovingMode.Builder putRcvrRovingMode = BlueBottle.PutRcvrRovingMode.newBuilder();
        bbServiceMethod.setPutRcvrRovingMode(putRcvrRovingMode);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_PUT_RCVR_ROVING_MODE);
        // Returns false whenever the roving-mode field is missing from the reply, whatever else
        // the reply holds.
        return (returnVal != null && returnVal.hasPutRcvrRovingModeReturnVal()) ? returnVal.getPutRcvrRovingModeReturnVal().getStatus():false;
    }

    /**
     * calls PutSurveyStationInfo to send in survey station info
     * @param stationName
     * @param antennaHeight
     * @param heightCode
     * @param stationId
     * @param cogoCode
     * @param remarks
     * @return
     */
    public boolean putSurveyStationInfo(String stationName, String antennaHeight, char heightCode, String stationId, String cogoCode, String remarks){
        // Antenna height travels as a String here, unlike the double in putPointInfo, so no
        // numeric parsing or range check happens on this side.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.PutSurveyStationInfo.Builder putSurveyStationInfo = BlueBottle.PutSurveyStationInfo.newBuilder();
        putSurveyStationInfo.setStationName(stationName);
        putSurveyStationInfo.setAntennaHeight(antennaHeight);
        // As in putPointInfo, the char is stored as its numeric code, for example 'B' as 66.
        putSurveyStationInfo.setHeightCodeAscii(heightCode);
        putSurveyStationInfo.setStationId(stationId);
        putSurveyStationInfo.setCogoCode(cogoCode);
        putSurveyStationInfo.setRemarks(remarks);
        bbServiceMethod.setPutSurveyStationInfo(putSurveyStationInfo);
        // Dispatched with METHOD_PUT_SURVEY_STATION_INFO; the reply must carry the matching
        // survey-station field for a status to be read.
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_PUT_SURVEY_STATION_INFO);
        return (returnVal != null && returnVal.hasPutSurveyStationInfoReturnVal()) ? returnVal.getPutSurveyStationInfoReturnVal().getStatus():false;
    }

    /**
     * calls ForceRoving() to switch to roving mode
     * @return
     */
    public boolean forceRoving(){
        // Builds an empty ForceRoving request, separate from putRcvrRovingMode, with its own
        // method ID and return field.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.ForceRoving.Builder forceRoving = BlueBottle.ForceRoving.newBuilder();
        bbServiceMethod.setForceRoving(forceRoving);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_FORCE_ROVING);
        // Falls back to false when the force-roving field is absent.
        return (returnVal != null && returnVal.hasForceRovingReturnVal()) ? returnVal.getForceRovingReturnVal().getStatus():false;
    }

    /**
     * calls StartObservation
     * @return
     */
    public boolean startObservation(){
        // Builds an empty StartObservation request; the matching stopObservation carries the
        // session's details.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.StartObservation.Builder startObservation = BlueBottle.StartObservation.newBuilder();
        bbServiceMethod.setStartObservation(startObservation);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_START_OBSERVATION);
        // true only when the service replies with a start-observation field whose status is true.
        return (returnVal != null && returnVal.hasStartObservationReturnVal()) ? returnVal.getStartObservationReturnVal().getStatus():false;
    }

    /**
     * call StopObservation to stop the observation session
     * @param reserved
     * @param moveCode
     * @param measCycles
     * @param minTrkTime4Sv
     * @param minTrkTime5Sv
     * @param minTrkTime6Sv
     * @param curTrkTime4Sv
     * @param curTrkTime5Sv
     * @param curTrkTime6Sv
     * @param maxTrkTime4Sv
     * @param maxTrkTime5Sv
     * @param maxTrkTime6Sv
     * @return
     */
    public boolean stopObservation(char reserved,char moveCode,String measCycles, String minTrkTime4Sv, String minTrkTime5Sv,
            String minTrkTime6Sv, String curTrkTime4Sv, String curTrkTime5Sv, String curTrkTime6Sv,String maxTrkTime4Sv,
            String maxTrkTime5Sv,String maxTrkTime6Sv){
        // Packs the twelve stop-observation arguments into a single StopObservation message; all
        // track-time and cycle values pass through unchanged as strings, with no parsing or
        // validation here.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.StopObservation.Builder stopObservation = BlueBottle.StopObservation.newBuilder();
        // Both chars widen to their numeric codes, the same way as the height codes in the
        // point-info methods.
        stopObservation.setReservedAscii(reserved);
        stopObservation.setMoveCodeAscii(moveCode);
        stopObservation.setMeasCycles(measCycles);
        stopObservation.setMinTrkTime4Sv(minTrkTime4Sv);
        stopObservation.setMinTrkTime5Sv(minTrkTime5Sv);
        stopObservation.setMinTrkTime6Sv(minTrkTime6Sv);
        stopObservation.setCurTrkTime4Sv(curTrkTime4Sv);
        stopObservation.setCurTrkTime5Sv(curTrkTime5Sv);
        stopObservation.setCurTrkTime6Sv(curTrkTime6Sv);
        stopObservation.setMaxTrkTime4Sv(maxTrkTime4Sv);
        stopObservation.setMaxTrkTime5Sv(maxTrkTime5Sv);
        stopObservation.setMaxTrkTime6Sv(maxTrkTime6Sv);
        bbServiceMethod.setStopObservation(stopObservation);
        // Sent only after all twelve fields are set, since the sub-builder is built when it is
        // attached to the wrapper.
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_STOP_OBSERVATION);
        return (returnVal != null && returnVal.hasStopObservationReturnVal()) ? returnVal.getStopObservationReturnVal().getStatus():false;
    }

    /**
     * call CompleteRtxInitialization() to continue with RTX init
     */
    public void completeRtxInitialization(){
        // Sends an empty CompleteRtxInitialization request; as with the other void methods, its
        // reply is discarded.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.CompleteRtxInitialization.Builder completeRtxBuilder = BlueBottle.CompleteRtxInitialization.newBuilder();
        bbServiceMethod.setCompleteRtxInitialization(completeRtxBuilder);
        call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_COMPLETE_RTX_INITIALIZATION);
    }

    /**
     * calls StartGgkxLogging to start the logging of data
     * @return
     */
    public String startGgkxLogging() {
        // Asks the service to start GGKX logging and returns the path it reports.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.StartGgkxLogging.Builder startGgkxBuilder = BlueBottle.StartGgkxLogging.newBuilder();
        bbServiceMethod.setStartGgkxLogging(startGgkxBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod,
                BlueBottle.ServiceMethodID.METHOD_START_GGKX_LOGGING);
        // null means no binder, a failed or unparsable call, or a reply without the GGKX field;
        // otherwise the path string from the reply is returned as is.
        return (returnVal != null && returnVal.hasStartGgkxLoggingReturnVal()) ?
                returnVal.getStartGgkxLoggingReturnVal().getGgkxPath() : null;
    }

    /**
     * calls StartT0xLogging to start t0x binary logging for GnssMonitor
     * @return
     */
    public String startT0xLogging(){
        // Starts T0x logging; the returned path is read from the T0X return field.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.StartT0xLogging.Builder startT0xBuilder=BlueBottle.StartT0xLogging.newBuilder();
        bbServiceMethod.setStartT0XLogging(startT0xBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod,
                BlueBottle.ServiceMethodID.METHOD_START_T0X_LOGGING);
        // null stands for every failure case, so callers should check for it before using the
        // path.
        return (returnVal != null && returnVal.hasStartT0XLoggingReturnVal())?
                returnVal.getStartT0XLoggingReturnVal().getT0XPath(): null;
    }

    /**
     * calls StopT0xLogging to stop binary logging of GnssMonitor data
     * @return
     */
    public boolean stopT0xLogging(){
        // Stops T0x logging and reports the service's success flag.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.StopT0xLogging.Builder stopT0xBuilder=BlueBottle.StopT0xLogging.newBuilder();
        bbServiceMethod.setStopT0XLogging(stopT0xBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod,
                BlueBottle.ServiceMethodID.METHOD_STOP_T0X_LOGGING);
        // Reads getIsStopT0XLoggingSuccess rather than a generic status field; false also covers a
        // missing reply.
        return (returnVal != null && returnVal.hasStopT0XLoggingReturnVal())?
                returnVal.getStopT0XLoggingReturnVal().getIsStopT0XLoggingSuccess(): false;
    }

    /**
     * calls GetDefaultAdvancedConfigParameter to get advanced configuration from RS/gnss_sdk
     * @return
     */
    public BlueBottle.AdvancedConfigurationParameter GetDefaultAdvancedConfigParameter(){
        // Requests the service's default advanced configuration as a complete message.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.GetDefaultAdvancedConfigParameter.Builder advancedConfigParamBuilder = BlueBottle.GetDefaultAdvancedConfigParameter.newBuilder();
        bbServiceMethod.setGetDefaultAdvancedConfigParameter(advancedConfigParamBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_GET_DEFAULT_ADVANCED_CONFIG_PARAMETER);
        // Returns the built AdvancedConfigurationParameter from the reply, or null on any failure;
        // a caller can turn it into a builder with toBuilder() to pass to startGnss.
        return (returnVal != null && returnVal.hasGetDefaultAdvancedConfigParameterReturnVal())? returnVal.getGetDefaultAdvancedConfigParameterReturnVal().getAdvancedConfigurationParameter() : null;
    }

    /**
     * calls StartGnss() for initializing configurations and advanced configurations
     * @param config
     * @param advancedConfig
     * @return
     */
    public boolean startGnss(BlueBottle.ConfigurationParameter.Builder config,
            BlueBottle.AdvancedConfigurationParameter.Builder advancedConfig) {
        // Combines both configuration builders into one StartGnss request.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.StartGnss.Builder startGnssBuilder = BlueBottle.StartGnss.newBuilder();
        // Both builders are built when passed to these setters, so changes made to config or
        // advancedConfig after this point do not reach the service.
        startGnssBuilder.setConfigurationParameter(config);
        startGnssBuilder.setAdvancedConfigurationParameter(advancedConfig);
        bbServiceMethod.setStartGnss(startGnssBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_START_GNSS);
        // true only when the reply carries the start-GNSS field and its success flag is set.
        return (returnVal != null && returnVal.hasStartGnssReturnVal()) ? returnVal.getStartGnssReturnVal().getIsStartGnssSuccess() : false;
    }

    /**
     * calls RestartT0XLogging to end current t0x logging and start a new one
     * @return
     */
    public String restartT0XLogging(){
        // Asks the service to end the current T0x log and begin a new one.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.RestartT0xLogging.Builder restartT0xBuilder=BlueBottle.RestartT0xLogging.newBuilder();
        bbServiceMethod.setRestartT0XLogging(restartT0xBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod,
                BlueBottle.ServiceMethodID.METHOD_RESTART_T0X_LOGGING);
        // Returns the path of the new log from the restart field, or null on any failure.
        return (returnVal != null && returnVal.hasRestartT0XLoggingReturnVal())?
                returnVal.getRestartT0XLoggingReturnVal().getT0XPath(): null;
    }

    /**
     * calls DownloadMountPointTable to get list of base stations
     * @param fqdn
     * @param port
     */
    public void downloadMountPoint(String fqdn,int port){
        // Sends the server name and port for a mount point table download; both are passed
        // unchanged, and the table itself is not returned by this method.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.DownloadMountPointTable.Builder dwMountPointBuilder = BlueBottle.DownloadMountPointTable.newBuilder();
        dwMountPointBuilder.setFqdn(fqdn);
        // The port is stored as given, with no range check on this side.
        dwMountPointBuilder.setPort(port);
        bbServiceMethod.setDownloadMountPointTable(dwMountPointBuilder);
        call(bbServiceMethod,BlueBottle.ServiceMethodID.METHOD_DOWNLOAD_MOUNT_POINT_TABLE);
    }

    /**
     * calls CheckLicense with the given token to check the license of the App
     * @param javaWebToken
     */
    public void checkLicense(byte[] javaWebToken){
        // Sends the caller's token for a license check; the outcome is not returned here.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.CheckLicense.Builder checkLicenseBuilder = BlueBottle.CheckLicense.newBuilder();
        // ByteString.copyFrom copies the array, so changing javaWebToken after this line does not
        // alter the request.
        checkLicenseBuilder.setJavaWebToken(ByteString.copyFrom(javaWebToken));
        bbServiceMethod.setCheckLicense(checkLicenseBuilder);
        call(bbServiceMethod,BlueBottle.ServiceMethodID.METHOD_CHECK_LICENSE);
    }

    /**
     * calls StopGnss() to stop GNSS service
     */
    public void stopGnss(){
        // Sends an empty StopGnss request and ignores the reply.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.StopGnss.Builder stopGnssBuilder = BlueBottle.StopGnss.newBuilder();
        bbServiceMethod.setStopGnss(stopGnssBuilder);
        call(bbServiceMethod,BlueBottle.ServiceMethodID.METHOD_STOP_GNSS);
    }

    /**
     * calls GetMinElevation to get Min Elevation from RS/gnss_sdk
     * @return
     */
    public double getMinElevation(){
        // Reads the minimum elevation currently set in the service.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.GetMinElevation.Builder getMinElevBuilder = BlueBottle.GetMinElevation.newBuilder();
        bbServiceMethod.setGetMinElevation(getMinElevBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_GET_MIN_ELEVATION);
        // A reply without the field and a real elevation of 0 both give 0, so the two cannot be
        // told apart from the return value.
        return (returnVal != null && returnVal.hasGetMinElevationReturnVal())?
                    returnVal.getGetMinElevationReturnVal().getMinElevation() : 0;
    }

    /**
     * calls GetDopMask to get DOP mask from RS/gnss_sdk
     * @return
     */
    public double getDopMask(){
        // Reads the current DOP mask from the service.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.GetDopMask.Builder getDopMaskBuilder = BlueBottle.GetDopMask.newBuilder();
        bbServiceMethod.setGetDopMask(getDopMaskBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_GET_DOP_MASK);
        // Falls back to 0 on any failure, the same value a real mask of 0 would return.
        return (returnVal != null && returnVal.hasGetDopMaskReturnVal()) ? returnVal.getGetDopMaskReturnVal().getDopMask():0;
    }

    /**
     * calls GetServiceExpiryTime to get the remaining time for subscription of services
     * @return
     */
    public double getServiceExpiryTime(){
        // Asks for the remaining subscription time as a double.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.GetServiceExpiryTime.Builder serviceExpiryBuilder = BlueBottle.GetServiceExpiryTime.newBuilder();
        bbServiceMethod.setGetServiceExpiryTime(serviceExpiryBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal =  call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_GET_SERVICE_EXPIRY_TIME);
        // 0 comes back when the call fails or the field is missing, as well as when the service
        // reports no time left.
        return (returnVal != null && returnVal.hasGetServiceExpiryTimeReturnVal())? returnVal.getGetServiceExpiryTimeReturnVal().getTimeToServiceExpiry() : 0;
    }

    /**
     * calls StopRtk to stop RTK correction
     */
    public void stopRtk(){
        // Sends StopRtkSession under METHOD_STOP_RTK_SESSION; startRtkSession uses the different
        // ID METHOD_START_RTK.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.StopRtkSession.Builder stopRtkBuilder = BlueBottle.StopRtkSession.newBuilder();
        bbServiceMethod.setStopRtkSession(stopRtkBuilder);
        call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_STOP_RTK_SESSION);
    }

    /**
     * calls StopRtxViaIp to stop Rtx via ip
     */
    public void stopRtxViaIp(){
        // Stops RTX over IP; the reply is discarded.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.StopRtxViaIp.Builder stopRtxBuilder = BlueBottle.StopRtxViaIp.newBuilder();
        bbServiceMethod.setStopRtxViaIp(stopRtxBuilder);
        call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_STOP_RTX_IP);
    }

    /**
     * calls StopRtxViaLband to stop Rtx via Lband
     */
    public void stopRtxViaLband(){
        // Stops RTX over L-band; the reply is discarded.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.StopRtxViaLBand.Builder stopLbandBuilder = BlueBottle.StopRtxViaLBand.newBuilder();
        bbServiceMethod.setStopRtxViaLBand(stopLbandBuilder);
        call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_STOP_RTX_LBAND);
    }

    /**
     * calls StartRtxViaLband to start Rtx via Lband satellites and get back service connection status
     * @param lat
     * @param lon
     * @param inputLoggingOptions
     * @return
     */
    public BlueBottleStatus.ConnectionStatus startRtxViaLband(double lat,double lon, BlueBottle.InputLoggingOptions inputLoggingOptions){
        // Starts RTX over L-band after first asking the service whether it is supported, so one
        // call here can cost two binder round trips.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        // If the support query returns false, including when it fails, no start request is sent
        // and UNKNOWN is returned; the wrapper built above is then simply dropped.
        if (!supportsRtxViaLband())
            return BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_UNKNOWN;
        BlueBottle.StartRtxViaLband.Builder startRtxViaLband = BlueBottle.StartRtxViaLband.newBuilder();
        // RTK logging is turned on when either ATL or METIS logging is requested: ATL true and
        // METIS false gives true, and only both false gives false.
        startRtxViaLband.setIsRtkLoggingEnabled(inputLoggingOptions.getIsAtlLoggingEnabled() || inputLoggingOptions.getIsMetisLoggingEnabled());
        startRtxViaLband.setInputLoggingOptions(inputLoggingOptions);
        // Coordinates arrive in degrees and are sent in radians, for example a latitude of 45
        // becomes about 0.7854 and a longitude of -90 becomes about -1.5708.
        startRtxViaLband.setLat(Math.toRadians(lat));
        startRtxViaLband.setLon(Math.toRadians(lon));
        bbServiceMethod.setStartRtxViaLband(startRtxViaLband);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_START_RTX_VIA_LBAND);
        // Falls back to CONNECTION_STATUS_UNKNOWN, the same value as the unsupported case, so
        // callers cannot tell the two apart.
        return (returnVal != null && returnVal.hasStartRtxViaLBandReturnVal())?
                    returnVal.getStartRtxViaLBandReturnVal().getConnectionStatus() :
                    BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_UNKNOWN;
    }

    /**
     * calls SetMinElevation to set min elevation for GPS satellites to be used in calculations
     * @param elevationMask
     */
    public void setMinElevation(double elevationMask){
        // Sends the elevation mask unchanged; no range check is done here, and the reply is
        // ignored.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.SetMinElevation.Builder setMinElevation = BlueBottle.SetMinElevation.newBuilder();
        setMinElevation.setElevationMask(elevationMask);
        bbServiceMethod.setSetMinElevation(setMinElevation);
        call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_SET_MIN_ELEVATION);
    }

    /**
     * calls SetDopMask to set value of Dop Mask for calculating positions
     * @param dopMask
     */
    public void setDopMask(double dopMask){
        // Sends the DOP mask unchanged; getDopMask reads it back.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.SetDopMask.Builder setDopMaskBuilder = BlueBottle.SetDopMask.newBuilder();
        setDopMaskBuilder.setDopMask(dopMask);
        bbServiceMethod.setSetDopMask(setDopMaskBuilder);
        call(bbServiceMethod,BlueBottle.ServiceMethodID.METHOD_SET_DOP_MASK);
    }

    /**
     * calls EnableSbas to enable or disable Sbas satellite usage in calculation of position
     * @param enableSbas
     */
    public void enableSbas(boolean enableSbas){
        // Sends the SBAS on/off flag; supportsSBAS reports whether the service supports SBAS at
        // all.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.EnableSbas.Builder enableSbasBuilder = BlueBottle.EnableSbas.newBuilder();
        enableSbasBuilder.setEnableSbas(enableSbas);
        bbServiceMethod.setEnableSbas(enableSbasBuilder);
        call(bbServiceMethod,BlueBottle.ServiceMethodID.METHOD_ENABLE_SBAS);
    }

    /**
     * calls GetPid to get process ID of a specific function of gnss_sdk/RS
     * @return
     */
    public int getPid(){
        // Asks the service for a process ID.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.GetPid.Builder getPidBuilder = BlueBottle.GetPid.newBuilder();
        bbServiceMethod.setGetPid(getPidBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_GET_PID);
        // -1 marks failure here, unlike the 0 fallback used for the double getters.
        return (returnVal != null && returnVal.hasGetPidReturnVal())? returnVal.getGetPidReturnVal().getPid():-1;
    }

    /**
     * calls SetSatelliteEnabled to enable or disable a single satellite of the given type
     * @param prn
     * @param enabled
     * @param satType
     */
    public void setSatelliteEnabled(int prn,boolean enabled,BlueBottleSatelliteType.SatelliteType satType){
        // Targets one satellite by prn and type; the enable flag is sent as given and nothing is
        // checked on this side.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.SetSatelliteEnabled.Builder setSatEnabled = BlueBottle.SetSatelliteEnabled.newBuilder();
        setSatEnabled.setPrn(prn);
        setSatEnabled.setIsEnabled(enabled);
        setSatEnabled.setBlueBottleSatelliteType(satType);
        bbServiceMethod.setSetSatelliteEnabled(setSatEnabled);
        call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_SET_SATELLITE_ENABLED);
    }

    /**
     * calls SupportsSBAS to check if SBAS satellites are supported
     * @return
     */
    public boolean supportsSBAS(){
        // Queries SBAS support; false also covers a failed call.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.SupportsSBAS.Builder supportsSBAS = BlueBottle.SupportsSBAS.newBuilder();
        bbServiceMethod.setSupportsSBAS(supportsSBAS);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_SUPPORTS_SBAS);
        return (returnVal != null && returnVal.hasSupportsSBASReturnVal())? returnVal.getSupportsSBASReturnVal().getIsSbasSupported() : false;
    }

    /**
     * calls supportsRtxViaLBand to check if rtx via Lband satellites are supported
     * @return
     */
    public boolean supportsRtxViaLband(){
        // Queries L-band RTX support; startRtxViaLband calls this before every start request.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.SupportsRtxViaLBand.Builder supportRtxLband = BlueBottle.SupportsRtxViaLBand.newBuilder();
        bbServiceMethod.setSupportsRtxViaLBand(supportRtxLband);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_SUPPORTS_RTX_LBAND);
        // A missing binder or reply reads as unsupported, which also makes startRtxViaLband return
        // UNKNOWN.
        return (returnVal != null && returnVal.hasSupportsRtxViaLBandReturnVal())?
                returnVal.getSupportsRtxViaLBandReturnVal().getIsRtxViaLbandSupported():false;
    }

    /**
     * call SupportRtxIp to check if RTX via Ip is supported
     * @return
     */
    public boolean supportRtxIp(){
        // Queries RTX-over-IP support; unlike the L-band start, startRtxViaIp does not call this
        // first.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.SupportsRtxViaIp.Builder supportRtxIp = BlueBottle.SupportsRtxViaIp.newBuilder();
        bbServiceMethod.setSupportsRtxViaIp(supportRtxIp);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_SUPPORTS_RTX_IP);
        return (returnVal != null && returnVal.hasSupportsRtxViaIpReturnVal())? returnVal.getSupportsRtxViaIpReturnVal().getIsRtxViaIpSupported():false;
    }

    /**
     * call SupportRtxQuickStart to check if Rtx via Quick start is supported
     * @return
     */
    public boolean supportRtxQuickStart(){
        // Queries RTX quick-start support; false on any failure.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.SupportsRtxQuickStart.Builder supportRtxQuickStart = BlueBottle.SupportsRtxQuickStart.newBuilder();
        bbServiceMethod.setSupportsRtxQuickStart(supportRtxQuickStart);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_SUPPORTS_RTX_QUICK_START);
        return (returnVal != null && returnVal.hasSupportsRtxQuickStartReturnVal()) ? returnVal.getSupportsRtxQuickStartReturnVal().getIsRtxQuickStartSupported() : false;
    }

    /**
     * call SupportNtrip to check if Ntrip is supported
     * @return
     */
    public boolean supportNtrip(){
        // Queries NTRIP support; false on any failure.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.SupportsNtrip.Builder supportNtrip = BlueBottle.SupportsNtrip.newBuilder();
        bbServiceMethod.setSupportsNtrip(supportNtrip);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_SUPPORTS_NTRIP);
        return (returnVal != null && returnVal.hasSupportsNtripReturnVal())? returnVal.getSupportsNtripReturnVal().getIsNtripSupported(): false;
    }

    /**
     * call SupportDataLogging to check if Data logging is supported
     * @return
     */
    public boolean supportDataLogging(){
        // Queries data-logging support; false on any failure.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.SupportsDataLogging.Builder supportDataLogging = BlueBottle.SupportsDataLogging.newBuilder();
        bbServiceMethod.setSupportsDataLogging(supportDataLogging);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_SUPPORTS_DATA_LOGGING);
        return (returnVal != null && returnVal.hasSupportsDataLoggingReturnVal())? returnVal.getSupportsDataLoggingReturnVal().getIsDataLoggingSupported():false;
    }

    /**
     * call SetPositionRate to set position and measurement rates for gnss_sdk/RS
     * @param posRate
     * @param measurementRate
     * @return
     */
    public boolean setPositionRate(int posRate, int measurementRate){
        // Sends both rates in one request, passed unchanged.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.SetPositionRate.Builder setPosRateBuilder = BlueBottle.SetPositionRate.newBuilder();
        setPosRateBuilder.setPositionRate(posRate);
        setPosRateBuilder.setMeasurementRate(measurementRate);
        bbServiceMethod.setSetPositionRate(setPosRateBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_SET_POS_RATE);
        // true only when the service confirms the rates were set; a missing reply gives false.
        return (returnVal != null && returnVal.hasSetPositionRateReturnVal())?
                    returnVal.getSetPositionRateReturnVal().getIsPositionRateSet():false;
    }

    /**
     * call SetSatelliteTypeEnabled for enabling satellites
     * @param satelliteType
     * @param isEnabled
     * @return
     */
    public boolean setSatelliteTypeEnabled(BlueBottleSatelliteType.SatelliteType satelliteType, boolean isEnabled){
        // Enables or disables a whole satellite type, in contrast to setSatelliteEnabled, which
        // targets a single prn.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.SetSatelliteTypeEnabled.Builder satTypeBuilder = BlueBottle.SetSatelliteTypeEnabled.newBuilder();
        satTypeBuilder.setBlueBottleSatelliteType(satelliteType);
        satTypeBuilder.setIsEnabled(isEnabled);
        bbServiceMethod.setSetSatelliteTypeEnabled(satTypeBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_SET_SATELLITE_TYPE);
        // Returns the service's confirmation flag, or false on any failure.
        return (returnVal != null && returnVal.hasSetSatelliteTypeReturnVal())?
                    returnVal.getSetSatelliteTypeReturnVal().getIsSatelliteTypeSet():false;
    }

    /**
     * call StartRtxViaIp to start Ip based Rtx correction; and returns the connection status with RTX server
     * @param inputLoggingOptions
     * @return
     */
    public BlueBottleStatus.ConnectionStatus startRtxViaIp(BlueBottle.InputLoggingOptions inputLoggingOptions){
        // Starts RTX over IP with no support check and no position; only the logging options are
        // sent.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.StartRTXViaIP.Builder startRtxViaIpBuilder = BlueBottle.StartRTXViaIP.newBuilder();
        // Same rule as the L-band start: RTK logging is on when either ATL or METIS logging is on.
        startRtxViaIpBuilder.setIsRtkLoggingEnabled(inputLoggingOptions.getIsAtlLoggingEnabled() || inputLoggingOptions.getIsMetisLoggingEnabled());
        startRtxViaIpBuilder.setInputLoggingOptions(inputLoggingOptions);
        bbServiceMethod.setStartRtxViaIP(startRtxViaIpBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_START_RTX_VIA_IP);
        // UNKNOWN means no usable reply; otherwise the service's own connection status is passed
        // back.
        return (returnVal != null && returnVal.hasStartRtxViaIpReturnVal())?
                    returnVal.getStartRtxViaIpReturnVal().getConnectionStatus() :
                    BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_UNKNOWN;
    }

    /**
     * calls setWetDrySubscription to trigger subscription change in gnss_sdk
     * @param wetDrySubscriptionMask
     */
    public void SetWetDrySubscription(int wetDrySubscriptionMask){
        // The subscription mask is sent unchanged as an int; no bits are checked on this side.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.SetWetDrySubscription.Builder setWetDrySubscriptionBuilder = BlueBottle.SetWetDrySubscription.newBuilder();
        setWetDrySubscriptionBuilder.setWetDrySubscriptionMask(wetDrySubscriptionMask);
        bbServiceMethod.setSetWetDrySubscription(setWetDrySubscriptionBuilder);
        call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_SET_WET_DRY_SUBSCRIPTION);
    }

    /**
     * Calls StartRTKSession() RPC call at gnss_sdk
     *
     * @param rtkSettingsBuilder Initialized RTKSettings Builder
     * @return Connection status returned from the RTKSession service
     */
    public BlueBottleStatus.ConnectionStatus startRtkSession(BlueBottle.RTKSettings.Builder rtkSettingsBuilder) {
        // Wraps the caller's RTK settings in a StartRTKSession request.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.StartRTKSession.Builder startRtkSessionBuilder = BlueBottle.StartRTKSession.newBuilder();
        // The settings builder is built here, so later edits to rtkSettingsBuilder do not reach
        // this session.
        startRtkSessionBuilder.setRtkSettings(rtkSettingsBuilder);
        // Every session started through this method asks for GGA to be sent; callers cannot turn
        // it off here.
        startRtkSessionBuilder.setSendGGA(true);
        bbServiceMethod.setStartRTKSession(startRtkSessionBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_START_RTK);
        // Reads the RTK return field; when it is absent the result is CONNECTION_STATUS_UNKNOWN.
        return (returnVal != null && returnVal.hasStartRTKReturnVal()) ?
                returnVal.getStartRTKReturnVal().getConnectionStatus() :
                BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_UNKNOWN;
    }

    /**
     * Calls SendNoise to enable or disable sending of noise
     *
     * @param isNoiseEnabled
     */
    public void sendNoise(boolean isNoiseEnabled) {
        // Sends the noise flag as given; the reply is ignored.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.SendNoise.Builder sendNoiseBuilder = BlueBottle.SendNoise.newBuilder();
        sendNoiseBuilder.setIsSendNoiseEnabled(isNoiseEnabled);
        bbServiceMethod.setSendNoise(sendNoiseBuilder);
        call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_SEND_NOISE);
    }

    /**
     * Calls DisableL2C to disable or enable L2C
     *
     * @param isL2CDisabled
     */
    public void disableL2C(boolean isL2CDisabled) {

        // The flag means disabled when true, so passing false enables L2C.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.DisableL2C.Builder disableL2CBuilder = BlueBottle.DisableL2C.newBuilder();
        disableL2CBuilder.setIsL2CDisabled(isL2CDisabled);
        bbServiceMethod.setDisableL2C(disableL2CBuilder);
        call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_DISABLE_L2C);
    }

    /**
     * Calls ListFiles RPC call at gnss_sdk to return list of file names in data folder
     */
    public List<String> listFiles() {
        // Lists the file names in the service's data folder.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.ListFiles.Builder listFilesBuilder = BlueBottle.ListFiles.newBuilder();
        bbServiceMethod.setListFiles(listFilesBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_LIST_FILES);
        // Returns the repeated field list from the parsed reply, which generated protobuf code
        // makes read-only; null means the call failed, while an empty list means the reply held no
        // names.
        return (returnVal != null && returnVal.hasListFilesReturnVal()) ?
                returnVal.getListFilesReturnVal().getFilesNamesListList() : null;
    }

    /**
     * Calls GetFileLength RPC to get size of file on gnss_sdk
     *
     * @param fileName name of the file to be checked
     * @return
     */
    public int getFileSize(String fileName) {
        // Returns the length of the named file as an int.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.GetFileLength.Builder getFileLengthBuilder = BlueBottle.GetFileLength.newBuilder();
        getFileLengthBuilder.setFileName(fileName);
        bbServiceMethod.setGetFileLength(getFileLengthBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_GET_FILE_LENGTH);
        // -1 marks failure, so a real length of 0 stays distinguishable from no reply.
        return (returnVal != null && returnVal.hasGetFileLengthReturnVal()) ?
                returnVal.getGetFileLengthReturnVal().getFileLength() : -1;
    }

    /**
     * Calls GetCreatedTime to get created time of file
     *
     * @param fileName name of the file to be checked
     * @return creation time of file
     */
    public long getFileCreatedTime(String fileName) {
        // Reads the file's creation time as a Unix timestamp.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.GetCreatedTime.Builder getCreatedTimeBuilder = BlueBottle.GetCreatedTime.newBuilder();
        getCreatedTimeBuilder.setFileName(fileName);
        bbServiceMethod.setGetCreatedTime(getCreatedTimeBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal =
                call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_GET_CREATED_TIME);
        // -1 marks failure.
        return (returnVal != null && returnVal.hasGetCreatedTimeReturnVal()) ?
                returnVal.getGetCreatedTimeReturnVal().getUnixTimeStamp() : -1;
    }

    /**
     * Calls OpenFile RPC call at gnss_sdk to return file handle
     *
     * @param fileName name of the file
     * @return file handle
     */
    public int openFile(String fileName) {
        // Opens a file and returns the service's handle, which readFile and closeFile take as fd.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.OpenFile.Builder openFileBuilder = BlueBottle.OpenFile.newBuilder();
        openFileBuilder.setFileName(fileName);
        bbServiceMethod.setOpenFile(openFileBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_OPEN_FILE);
        // Here 0 is returned when there is no usable reply, unlike the -1 used by getFileSize and
        // deleteFile.
        return (returnVal != null && returnVal.hasOpenFileReturnVal()) ?
                returnVal.getOpenFileReturnVal().getFileHandle() : 0;
    }

    /**
     * Calls ReadFile RPC call at gnss_sdk to read file contents and returns byte array
     *
     * @param fd     file handle
     * @param offset file offset
     * @param length number of bytes to read
     * @return file contents
     */
    public byte[] readFile(int fd, int offset, int length) {
        // Reads a slice of an open file; handle, offset and length are sent unchanged, so reading
        // the second 4096-byte block means offset 4096 and length 4096.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.ReadFile.Builder readFilesBuilder = BlueBottle.ReadFile.newBuilder();
        readFilesBuilder.setHandle(fd);
        readFilesBuilder.setOffset(offset);
        readFilesBuilder.setLength(length);
        bbServiceMethod.setReadFile(readFilesBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_READ_FILE);
        // toByteArray copies the reply bytes into a new array; null means the call failed, while
        // an empty array means the reply held no bytes.
        return (returnVal != null && returnVal.hasReadFileReturnVal()) ?
                returnVal.getReadFileReturnVal().getFileContents().toByteArray() : null;
    }

    /**
     * Calls CloseFile RPC call at gnss_sdk
     *
     * @param fd file handle
     * @return status
     */
    public int closeFile(int fd) {
        // Closes the handle returned by openFile.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.CloseFile.Builder closeFileBuilder = BlueBottle.CloseFile.newBuilder();
        closeFileBuilder.setHandle(fd);
        bbServiceMethod.setCloseFile(closeFileBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_CLOSE_FILE);
        // Returns the service's status, or 0 when there is no usable reply.
        return (returnVal != null && returnVal.hasCloseFileReturnVal()) ?
                returnVal.getCloseFileReturnVal().getStatus() : 0;
    }

    /**
     * Calls DeleteFile RPC call at gnss_sdk
     *
     * @param fileName name of the file to be deleted
     * @return status
     */
    public int deleteFile(String fileName) {
        // Deletes the named file on the service side.
        BlueBottle.ServiceMethod.Builder bbServiceMethod = BlueBottle.ServiceMethod.newBuilder();
        bbServiceMethod.clear();
        BlueBottle.DeleteFile.Builder deleteFileBuilder = BlueBottle.DeleteFile.newBuilder();
        deleteFileBuilder.setFileName(fileName);
        bbServiceMethod.setDeleteFile(deleteFileBuilder);
        BlueBottleStatus.ServiceMethodReturnVal returnVal = call(bbServiceMethod, BlueBottle.ServiceMethodID.METHOD_DELETE_FILE);
        // Returns the service's status, or -1 on any failure.
        return (returnVal != null && returnVal.hasDeleteFileReturnVal()) ?
                returnVal.getDeleteFileReturnVal().getStatus() : -1;
    }

    /**
     * Input a bbServiceMethod protobuf and a methodID to the method.
     * Sets the method ID, sends the serialized message through the service binder and parses the reply.
     *
     * @param bbServiceMethod
     * @param methodID
     * @return the parsed reply, or null if there is no binder, no reply or the call failed
     */
    private BlueBottleStatus.ServiceMethodReturnVal call(BlueBottle.ServiceMethod.Builder bbServiceMethod, BlueBottle.ServiceMethodID methodID) {
        // Stays null unless a reply arrives and parses, which is how every public method detects
        // failure.
        BlueBottleStatus.ServiceMethodReturnVal val = null;
        // With no binder, nothing is serialized or sent and null is returned at once.
        if (mServiceBinder != null) {
            // The ID is stamped here, for every request, so public methods need only fill in the
            // payload; the service reads this ID to pick the operation.
            bbServiceMethod.setMethodID(methodID);
            // build() freezes the wrapper, including the sub-message attached earlier, into the
            // bytes that cross the binder.
            byte[] message = bbServiceMethod.build().toByteArray();
            try {
                // Blocks until the remote side returns; the request and reply are both plain byte
                // arrays.
                byte[] result = mServiceBinder.BluebottleServiceFunction(message);
                // A null reply is treated as no answer and leaves val null.
                if (result != null) {
                    BlueBottleStatus.ServiceMethodReturnVal.Builder returnVal = BlueBottleStatus.ServiceMethodReturnVal.newBuilder();
                    // mergeFrom parses the bytes into the empty builder and throws
                    // InvalidProtocolBufferException if they are not a valid message.
                    returnVal.mergeFrom(result);
                    val = returnVal.build();
                }
            } catch (RemoteException e) {
                // A binder failure is only printed; the caller sees null and falls back to its
                // default.
                e.printStackTrace();
            } catch (InvalidProtocolBufferException e) {
                // Unparsable reply bytes are likewise printed and turned into null.
                e.printStackTrace();
            }
        }
        // Either the parsed reply or null; callers still check for their own field because a valid
        // reply may not carry it.
        return val;
    }
}
