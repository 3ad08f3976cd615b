package com.welvavex.bluebottle.remoteapi;

import static com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.ServiceMethodID.*;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.AdvancedConfigurationParameter;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.ConfigurationParameter;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.InputLoggingOptions;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The example: the receiver API against the stand-in receiver service over a temporary folder,
 * printing each answer. Run with: mvn -B test -Dtest=ReceiverExampleRun
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverExampleRun {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static void print(String call, Object answer) {
		System.out.println(call + " -> " + answer);
	}

	@Test
	public void run() throws Exception {
		Receiver receiver = new Receiver(tmp.newFolder("receiver"), line -> print("callback", line),
				METHOD_SUPPORTS_SBAS, METHOD_SUPPORTS_RTX_LBAND, METHOD_SUPPORTS_DATA_LOGGING);
		BlueBottleServiceMethod api = receiver.api;

		// Configure
		print("supportsSBAS()", api.supportsSBAS());
		print("supportNtrip()", api.supportNtrip());
		api.setMinElevation(15);
		print("setMinElevation(15); getMinElevation()", api.getMinElevation());
		api.setDopMask(6);
		print("setDopMask(6); getDopMask()", api.getDopMask());
		print("setPositionRate(1, 10)", api.setPositionRate(1, 10));
		AdvancedConfigurationParameter advanced = api.GetDefaultAdvancedConfigParameter();
		print("GetDefaultAdvancedConfigParameter() answered", advanced != null);

		// Start GNSS and RTX
		print("startGnss(...)", api.startGnss(ConfigurationParameter.newBuilder(), advanced.toBuilder()));
		print("startRtxViaLband(45, -122, ...)", api.startRtxViaLband(45, -122, InputLoggingOptions.getDefaultInstance()));

		// A point
		print("putPointInfo(1.8, 'T', \"P1\", \"\", \"corner\")", api.putPointInfo(1.8, 'T', "P1", "", "corner"));
		print("putPointInfo(1.8, 'T', \"\", \"\", \"\")", api.putPointInfo(1.8, 'T', "", "", ""));

		// A log file: the stand-in creates it empty, so a line is written into it here as a logger would.
		String path = api.startGgkxLogging();
		print("startGgkxLogging()", path);
		Files.write(new File(path).toPath(), "GGK 120000.00 P1\n".getBytes(UTF_8), StandardOpenOption.APPEND);
		String name = new File(path).getName();

		// List and read the file
		print("listFiles()", api.listFiles());
		print("getFileSize(\"" + name + "\")", api.getFileSize(name));
		print("getFileCreatedTime(\"" + name + "\")", api.getFileCreatedTime(name));
		int handle = api.openFile(name);
		print("openFile(\"" + name + "\")", handle);
		print("readFile(" + handle + ", 4, 9)", new String(api.readFile(handle, 4, 9), UTF_8));
		print("closeFile(" + handle + ")", api.closeFile(handle));

		// Licence: refused, answered through the callback
		api.checkLicense("token".getBytes(UTF_8));
		print("checkLicense(...); getServiceExpiryTime()", api.getServiceExpiryTime());
		api.stopGnss();

		// A location in radians sent through IBlueBottleCallback's binder reaches the listener in degrees.
		print("sent location (rad)", "0.5 -1.0 / 0.25 2.0");
		IBlueBottleCallback.Stub.asInterface(receiver.callback).onBlueBottleCallBackReceived(Receiver.location(0.5, -1, 0.25, 2).toByteArray());
	}
}
