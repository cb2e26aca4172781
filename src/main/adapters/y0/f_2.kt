// androidx.camera.lifecycle.ProcessCameraProvider (the provider the camera screen keeps in a state, as
// app.coroutine2.CameraScreenEffect does; R8 inlined unbindAll() as a read of its one private field,
// lifecycleCameraProvider, and that object's unbindAll: app/ui/ActionLambda kind 10 calls unbindAll()).
package y0

typealias f_2 = androidx.camera.lifecycle.ProcessCameraProvider
