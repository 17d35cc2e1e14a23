// Stand-in: QuickSDK's switch-account notifier.
package com.quicksdk.notifier;

public interface SwitchAccountNotifier extends LoginNotifier {
}
