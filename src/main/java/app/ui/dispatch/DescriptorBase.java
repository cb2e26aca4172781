/*
 * Abstract base that implements kotlinx serialization's SerialDescriptor and adds no members of
 * its own.
 */
package app.ui.dispatch;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class DescriptorBase implements SerialDescriptor {
}
